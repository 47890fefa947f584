package trade.network

import okhttp3.Interceptor
import okhttp3.Response

// The interceptor every backend client is built with; requests go out as they are.
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
