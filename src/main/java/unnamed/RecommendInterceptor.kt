package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The recommend API answers JSON; this asks for it on every request of that client.
 */
class RecommendInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
