package app.util

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.gson.Gson
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The app's one logging and helper object; the files call it under several names (Logger2, Helpers, ...)
object Logger {
    private const val TAG = "TradeApp"
    private val gson = Gson()

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // Starts block in scope; a null context keeps the scope's own. The last argument is unused.
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)

    fun listToString(list: List<*>): String = list.joinToString(", ")

    fun isValidEmail(email: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    // Remaining time in ms as m:ss; nothing below zero.
    fun formatDuration(millis: Long): String {
        val seconds = maxOf(millis, 0L) / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }

    fun formatBalance(balance: Int): String = "$$balance"

    // Drawable id by resource name, 0 if there is none.
    fun getDrawableId(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    fun Context.getFlagResource(name: String): Int = getDrawableId(this, name)

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // A dialog without title and background that shows view, placed by gravity.
    fun createDialog(activity: Activity, view: View, cancelable: Boolean, gravity: Int): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(gravity)
        return dialog
    }

    fun openLink(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // The store app's page of packageName, else the same page on the web.
    fun openPlayStore(activity: Activity, packageName: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
