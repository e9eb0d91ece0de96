/*
 * A Retrofit interface that loads ArtikelV4Entity items as an RxJava Single, with the ids string
 * placed in the URL path.
 */
package eu.alvilio.data.remote.article

import eu.alvilio.data.model.ArtikelV4Entity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ArticleAPI {

    @GET("{ids}")
    fun getArticles(
        @Path("ids") ids: String
    ): Single<List<ArtikelV4Entity>>
}
