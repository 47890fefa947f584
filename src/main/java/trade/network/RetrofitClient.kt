/*
 * Builds one Retrofit instance in the constructor, with Gson conversion, main-thread callbacks and
 * an OkHttp client that has an auth interceptor and short timeouts. registerFcmToken then uses
 * that instance to create the TradingApi proxy and send one multipart call. The call is enqueued,
 * so it returns at once, and BrokerCallback gets the outcome later on the main thread.
 */
package trade.network

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.LongSerializationPolicy
import com.google.gson.internal.Excluder
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The base URL comes from the "backend.url" system property when it is set, and otherwise from the
 * default given here.
 */
class RetrofitClient(baseUrl: String = System.getProperty("backend.url", "https://backend.example/api/1.0/")) {
    /**
     * Assigned once in init and never null afterwards, which is why the later `!!` holds.
     */
    val retrofit: Retrofit?

    init {
        // Gson assembled by hand with the default excluder, naming and number policies
        val excluder = Excluder.DEFAULT
        val longSerializationPolicy = LongSerializationPolicy.DEFAULT
        val fieldNamingStrategy = com.google.gson.FieldNamingPolicy.IDENTITY
        val instanceCreators = HashMap<Any?, Any?>()
        val factories = ArrayList<Any?>()
        val hierarchyFactories = ArrayList<Any?>()
        val objectToNumberStrategy = ToNumberPolicy.DOUBLE
        val numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER
        val allFactories = ArrayList<Any?>(hierarchyFactories.size + factories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<Any?>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        // The three true flags are positional, so reordering arguments silently changes which
        // option each sets.
        // The builder's defaults, as the values above spell out; it orders the factories itself.
        val gson = GsonBuilder().setFieldNamingPolicy(fieldNamingStrategy).setLongSerializationPolicy(longSerializationPolicy)
            .setObjectToNumberStrategy(objectToNumberStrategy).setNumberToNumberStrategy(numberToNumberStrategy).create()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl.let {
                // Retrofit rejects a base URL without a trailing slash, so one is added:
                // ".../api/1.0" becomes ".../api/1.0/", and a URL that already ends in "/" is kept
                // as is.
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
     * Sends three text/plain parts, a fixed group name, a project id and the given token, to the
     * "off" endpoint through disableNotifications; onSuccess and onFailure are handed to
     * BrokerCallback.
     */
    fun registerFcmToken(fcmToken: String, onSuccess: IgnoredResult, onFailure: IgnoredResult) {
        val type = MediaType.parse("text/plain")
        val groupName = RequestBody.create(type, "com.tradingcourses.learnhowtoinvest")
        val projectId = RequestBody.create(type, "YOUR_PROJECT_ID")
        val token = RequestBody.create(type, fcmToken)
        retrofit!!.create(TradingApi::class.java).disableNotifications(
            groupName,
            projectId,
            token
        ).enqueue(BrokerCallback(onSuccess, onFailure))
    }
}
