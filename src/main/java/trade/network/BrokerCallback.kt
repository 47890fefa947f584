package trade.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// A call's answer: its response goes to onResponse, a failed call's error to onFailure.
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
