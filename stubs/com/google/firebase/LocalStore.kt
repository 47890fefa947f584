// Stand-in for Firebase's device side: the running app's context, its preferences and one Gson, shared by the Firebase stand-ins.
package com.google.firebase

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

internal object LocalStore {
    val gson = Gson()

    /** The running application, as Firebase finds it without being handed a context. */
    fun context(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context

    fun prefs(name: String): SharedPreferences = context().getSharedPreferences(name, Context.MODE_PRIVATE)
}
