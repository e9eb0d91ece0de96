/*
 * The coroutine counterpart of ArticleAPI: the same path request by ids, returning the list
 * directly from a suspend call.
 */
package eu.alvilio.data.remote.article

import eu.alvilio.data.model.ArtikelV4Entity
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleAPISuspended {

    @GET("{ids}")
    suspend fun getArticles(
        @Path("ids") ids: String
    ): List<ArtikelV4Entity>
}
