/*
 * Reads the JSON document from a finished storage download task, turns it into a UrlsModel and
 * stores its partner and win-streak URLs on the activity's app object. Only when the model carries
 * an ad reward video URL does it go further: it reads the locale country and the network country
 * code, then asks a Retrofit-built TradingApi for country info. The reply goes to a BrokerCallback
 * holding two RewardConfigCallback objects that differ only in their last argument, 0 or 1. load
 * must run after the task has succeeded, since task.result throws otherwise.
 */
package app.main

import android.content.Context
import android.telephony.TelephonyManager
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StreamDownloadTask
import com.brilaria.test.model.UrlsModel
import com.brilaria.test.ui.MainActivity
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.LongSerializationPolicy
import app.adreward.RewardConfigCallback
import trade.network.AuthInterceptor
import trade.network.BrokerCallback
import trade.network.TradingApi
import okhttp3.OkHttpClient
import app.util.Logger
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.Scanner
import java.util.concurrent.TimeUnit

class LoadRemoteConfigCoroutine(private val task: Task<StreamDownloadTask.TaskSnapshot>, private val activity: MainActivity) {

    fun load(){
        val bytes = task.result.stream
        // The "\A" delimiter matches only at the start of input, so next() returns the whole
        // stream as one token; an empty stream gives an empty string instead of throwing, and use
        // closes the scanner.
        val stringJson = Scanner(bytes, "UTF-8")
            .useDelimiter("\\A")
            .use { if (it.hasNext()) it.next() else "" }
        val urlsModel = Logger.fromJson<UrlsModel>(UrlsModel::class.java, stringJson)
        Logger.log("loadUrlsJson = ${Logger.toJson(urlsModel)}")

        activity.app.partnerUrl = urlsModel.partnerUrl
        activity.app.winStreakUrl = urlsModel.winStreakUrl
        urlsModel.adRewardVideoUrl?.let { adRewardVideo ->
            val country = Locale.getDefault().country
            // This value is only logged here and is not passed on.
            val simCountryIso =
                (activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
            Logger.log("loadConfig code: $simCountryIso")

            val baseUrl =
                System.getProperty("country.url", "http://ip-api.com/").let { if (it.endsWith("/")) it else "$it/" }

            val longPolicy = LongSerializationPolicy.DEFAULT
            val fieldNaming = FieldNamingPolicy.IDENTITY
            val objectToNumber = ToNumberPolicy.DOUBLE
            val numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER
            // The builder's defaults, as the values above spell out.
            val gson = GsonBuilder().setFieldNamingPolicy(fieldNaming).setLongSerializationPolicy(longPolicy)
                .setObjectToNumberStrategy(objectToNumber).setNumberToNumberStrategy(numberToNumber).create()

            // A slow lookup gives up after 5 seconds to connect or to read.
            val client = OkHttpClient.Builder()
                .addInterceptor(AuthInterceptor())
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .build()

            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
                .create(TradingApi::class.java)
                .getCountryInfo().enqueue(
                    BrokerCallback(
                        RewardConfigCallback(
                            country, adRewardVideo, activity, 0
                        ),
                        RewardConfigCallback(
                            country, adRewardVideo, activity, 1
                        )
                    )
                )
        }



    }

}
