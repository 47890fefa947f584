// Stand-in for Firebase Cloud Messaging's delivery to this device: a data message reaches the running app as FCM hands it over, the c2dm RECEIVE broadcast to its own package on its main thread.
package com.google.firebase.messaging

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.firebase.LocalStore

object FirebaseMessaging {
    /** The running app messages go to, found as the Firebase stand-ins find it; none outside Android. */
    fun device(): Context? = runCatching { LocalStore.context() }.getOrNull()

    /** Sends the data message, each entry an extra, to the running app; an app started anew before it arrives gets none. */
    fun send(data: Map<String, String>) {
        val app = device() ?: return
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Handler(Looper.getMainLooper()).post { if (app === device()) app.sendBroadcast(intent) }
    }
}
