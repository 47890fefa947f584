/*
 * Declares the backend calls as Retrofit methods. Each path is resolved against the client's base
 * URL, query methods put their arguments in the URL, and the two multipart methods send three
 * named text parts.
 */
package trade.network

import com.brilaria.test.model.CountryCode
import com.brilaria.test.model.ExchangeRates
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TradingApi {
    /**
     * "." resolves to the base URL itself, so the email and language go as query parameters on
     * that address.
     */
    @GET(".")
    fun subscribeEmail(@Query("email") email: String, @Query("language") language: String): Call<Void>

    /**
     * This call and the "off" call below take the same three parts and differ only in their path.
     */
    @Multipart
    @POST("on")
    fun enableNotifications(@Part("group_name") directory: RequestBody, @Part("project_id") path: RequestBody, @Part("fcm_token") path2: RequestBody): Call<Void>

    @Multipart
    @POST("off")
    fun disableNotifications(@Part("group_name") directory: RequestBody, @Part("project_id") path: RequestBody, @Part("fcm_token") path2: RequestBody): Call<Void>

    @GET("json")
    fun getCountryInfo(): Call<CountryCode>

    /**
     * Fetches rates for one symbol, and limit is sent as a query value.
     */
    @GET("data")
    fun getExchangeRates(@Query("symbol") symbol: String, @Query("limit") limit: Int): Call<ExchangeRates>
}
