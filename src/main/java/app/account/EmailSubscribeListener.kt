/*
 * Subscribes a user's email on the backend once a task finishes: onComplete checks that the task
 * succeeded, builds a TradingApi client and enqueues subscribeEmail with the email and the
 * device's language code. It passes itself as the Retrofit callback, so onResponse or onFailure
 * only log how the request ended.
 */
package app.account

import app.util.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import trade.network.RetrofitClient
import trade.network.TradingApi
import java.util.Locale

/**
 * The app's listener for a written all_emails entry (kind 3): the new email is subscribed on the
 * backend with the app's language.
 */
class EmailSubscribeListener(private val kind: Int, private val manager: AuthController, private val user: FirebaseUser) :
    OnCompleteListener<Void>, Callback<Void> {

    override fun onComplete(task: Task<Void>) {
        // A failed task ends here, with no request and nothing logged.
        if (task.isSuccessful) {
            RetrofitClient().retrofit!!.create(TradingApi::class.java)
                .subscribeEmail(user.email!!, Locale.getDefault().language).enqueue(this)
        }
    }

    override fun onResponse(call: Call<Void>, response: Response<Void>) {
        // Retrofit calls this for any HTTP status, error codes included.
        Logger.log("email subscribed: ${response.code()}")
    }

    override fun onFailure(call: Call<Void>, t: Throwable) {
        Logger.log("email subscription failed: $t")
    }
}
