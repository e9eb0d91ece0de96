package eu.alvilio.data.remote.retrofit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [Interceptor] adding the `Cache-Control no-store` header to all [Response]s with the HTTP code 404
 * that don't already carry a `Cache-Control` header.
 */
class CacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // The status is only known after the call returns, so the check runs on the response and
        // the request is forwarded unchanged.
        val response = chain.proceed(chain.request())

        // if cache control already exists keep as is
        if (response.code == 404 && response.header(CACHE_CONTROL_KEY) == null) {
            // A 404 with no caching rule of its own gets no-store, so caches do not keep the
            // missing result.
            return response.newBuilder()
                .header(CACHE_CONTROL_KEY, NO_STORE_VALUE)
                .build()
        }

        return response
    }

    companion object {
        /* Header and value tuple to remove all caching */
        private const val CACHE_CONTROL_KEY = "Cache-Control"
        private const val NO_STORE_VALUE = "no-store"
    }
}
