/*
 * Assembles the HTTP stack. A disk cache and two qualified sets of interceptors go into one
 * OkHttpClient, and the Moshi and scalars converter factories are gathered into an unqualified
 * set. Each API provider hands that client and set to alvilioRetrofitBuilder and creates its
 * interface, so all APIs share the client's cache and connection pool.
 */
package eu.alvilio.data.injection

import android.content.Context

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import eu.alvilio.data.remote.authentication.AuthenticationAPI
import eu.alvilio.data.remote.boostrap.BootstrapAPI
import eu.alvilio.data.remote.retrofit.CacheInterceptor
import eu.alvilio.data.remote.retrofit.HeaderInterceptor
import eu.alvilio.data.remote.retrofit.alvilioRetrofitBuilder

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class RemoteModule {

    /**
     * Builds its own Retrofit instance, but gets the same singleton client and factory set as
     * bootstrapAPICreator.
     */
    @Provides
    @Singleton
    fun authenticatorAPI(
        httpClient: OkHttpClient,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): AuthenticationAPI {
        return alvilioRetrofitBuilder(
            httpClient = httpClient,
            converterFactory = converterFactory
        ).build().create(AuthenticationAPI::class.java)
    }

    @Provides
    @Singleton
    fun bootstrapAPICreator(
        httpClient: OkHttpClient,
        converterFactory: Set<@JvmSuppressWildcards Converter.Factory>
    ): BootstrapAPI {
        return alvilioRetrofitBuilder(
            httpClient = httpClient,
            converterFactory = converterFactory
        ).build().create(BootstrapAPI::class.java)
    }

    @Provides
    @Singleton
    fun cache(context: Context): Cache {
        val cacheDir = context.cacheDir
        // Stored in the app cache directory, which the system may clear when storage runs low.
        // OkHttp evicts old entries once the size cap is reached.
        return Cache(cacheDir, RETROFIT_CACHE_SIZE)
    }

    /**
     * Not scoped, so Dagger makes a new CacheInterceptor whenever it builds the set. The qualifier
     * puts it in the network-interceptor set, not the normal one.
     */
    @Provides
    @IntoSet
    @NetworkInterceptor
    fun cacheInterceptor(): Interceptor = CacheInterceptor()

    @Provides
    @IntoSet
    @NormalInterceptor
    fun headerInterceptor(headerInterceptor: HeaderInterceptor): Interceptor = headerInterceptor

    /**
     * Without a qualifier, this lands in the Set<Converter.Factory> that each API provider
     * receives.
     */
    @Provides
    @Singleton
    @IntoSet
    fun moshiConverterFactory(moshi: Moshi): Converter.Factory {
        return MoshiConverterFactory.create(moshi)
    }

    @Provides
    @Singleton
    fun okHttpClient(
        @NormalInterceptor interceptors: Set<@JvmSuppressWildcards Interceptor>,
        @NetworkInterceptor networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        cache: Cache
    ): OkHttpClient {
        // Both timeouts are 15 seconds. Normal interceptors wrap the whole call, including answers
        // served from the cache. Network interceptors run only when a request actually goes to the
        // network.
        return OkHttpClient.Builder().apply {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(15, TimeUnit.SECONDS)
            cache(cache)
            interceptors.forEach { addInterceptor(it) }
            networkInterceptors.forEach { addNetworkInterceptor(it) }
        }.build()
    }

    @Provides
    @Singleton
    @IntoSet
    fun scalarsConverterFactory(): Converter.Factory {
        return ScalarsConverterFactory.create()
    }

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    companion object {
        /** 10MB */
        const val RETROFIT_CACHE_SIZE: Long = 10 * 1024 * 1024
    }
}
