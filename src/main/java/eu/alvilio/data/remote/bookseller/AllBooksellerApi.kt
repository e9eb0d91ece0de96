/*
 * Searches booksellers at suche; the map is sent unencoded, so callers must percent-encode keys
 * and values.
 */
package eu.alvilio.data.remote.bookseller

import eu.alvilio.data.model.BooksellerSearchResultEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AllBooksellerApi {
    @GET("suche")
    fun getAllBookseller(@QueryMap(encoded = true) parameterMap: Map<String, String>): Single<BooksellerSearchResultEntity>
}
