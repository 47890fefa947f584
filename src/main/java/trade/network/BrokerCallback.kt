package trade.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Hands a call's outcome on: the response (successful or not) to onResponse, a failure to onFailure.
class BrokerCallback<T>(
    private val onResponse: (Response<T>) -> Any?,
    private val onFailure: (Throwable) -> Any?
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        onResponse.invoke(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure.invoke(t)
    }
}
