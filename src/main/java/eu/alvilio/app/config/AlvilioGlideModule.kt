/*
 * Replaces Glide's network loader for GlideUrl-to-InputStream loads with one built on OkHttp.
 * Every image request then uses 15-second connect, write and read timeouts and carries a fixed
 * User-Agent header set by an interceptor.
 */
package eu.alvilio.app.config

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

internal class AlvilioGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClientBuilder = OkHttpClient
            .Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)

        // The interceptor runs for each request this client sends, rewriting the header before the
        // request goes out.
        okHttpClientBuilder.addInterceptor { chain -> chain.applyUserAgent() }

        // A single client is built here and serves all GlideUrl loads, because replace swaps out
        // the registered default loader.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClientBuilder.build()))
    }

    companion object {

        private fun Interceptor.Chain.applyUserAgent(): Response {
            val newRequest = request().newBuilder()
            with(newRequest) {
                // The header is removed before it is added, so the request carries exactly one
                // User-Agent value; addHeader alone would append a second one.
                removeHeader("User-Agent")
                addHeader("User-Agent", "com.example.shop/4040074")
            }
            return proceed(newRequest.build())
        }
    }
}
