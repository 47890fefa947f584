package trade.network

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.s0_2
import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient(baseUrl: String = System.getProperty("backend.url", "https://backend.example/api/1.0/")) {
    /**
     * Always assigned in init, so the !! in registerFcmToken cannot fail on null.
     */
    val retrofit: Retrofit?

    init {
        val gson = GsonBuilder().create()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl.let {
                // Retrofit rejects a base URL whose path lacks a trailing slash, so one is
                // appended when missing.
                if (it.endsWith("/")) it else "$it/"
            })
            .addConverterFactory(GsonConverterFactory.create(gson))
            // Answers come on the main thread, as Retrofit does on Android.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .client(OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor())
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build())
            .build()
    }

    /**
     * Sends the token with a fixed group name and project id as text/plain parts; the outcome goes
     * to onSuccess or onFailure through CallbackAdapter.
     */
    fun registerFcmToken(fcmToken: String, onSuccess: s0_2, onFailure: s0_2) {
        val type = MediaType.parse("text/plain")
        val groupName = RequestBody.create(type, "com.tradingcourses.learnhowtoinvest")
        val projectId = RequestBody.create(type, "YOUR_PROJECT_ID")
        val token = RequestBody.create(type, fcmToken)
        // enqueue runs the request off the calling thread, so this returns before any result
        // arrives.
        retrofit!!.create(TradingApi::class.java).disableNotifications(
            groupName,
            projectId,
            token
        ).enqueue(BrokerCallback(onSuccess, onFailure))
    }
}
