package eu.alvilio.data.remote.retrofit

import io.reactivex.Single
import okhttp3.Call
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Ensure that we add a trailing slash to the base URL; falls back to the default URL when none is given
 */
fun String?.appendEndingSlashIfNotThere(): String {
    if (this == null) {
        // A null base URL falls back to this default, which already ends in a slash.
        return "http://www.shop.example/api/"
    }

    return if (!endsWith("/")) {
        "$this/"
    } else {
        this
    }
}

/**
 * Simple extension for Retrofit which allows us to create a service using its reified type
 */
inline fun <reified T> Retrofit.create(): T = create(T::class.java)

/**
 * Extension of the [Single.zip] method which accepts as zipper function a lambda that accepts as input an
 * [Array] of [Any] objects emitted by the input [Single]s and outputs an instance of [List] of items of type [T]
 */
inline fun <reified T> Iterable<Single<T>>.flatSingle(): Single<List<T>> {
    // Zip over no sources yields no list, so the empty case is answered directly.
    return if (none())
        Single.just(listOf())
    else
        Single.zip(this) { it.map { singleItem -> singleItem as T } }
}

/**
 * Factory method for creating a default retrofit instance
 */
fun alvilioRetrofitBuilder(
    baseUrl: String? = null,
    httpClient: Call.Factory,
    converterFactory: Set<Converter.Factory> = emptySet()
): Retrofit.Builder {
    val retrofitBuilder = Retrofit.Builder()
        .baseUrl(baseUrl.appendEndingSlashIfNotThere())
        .callFactory(httpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .run {
            // Converter factories are added in the set's iteration order, and Retrofit uses the
            // first one that can handle a type.
            converterFactory.fold(this) { retrofit, converterFactory ->
                retrofit.addConverterFactory(converterFactory)
            }
        }

    // Service methods are checked on their first call, not when the service is created.
    return retrofitBuilder.validateEagerly(false)
}
