/*
 * Declares a Retrofit call that looks up articles by store id and EAN, emitting the decoded list
 * once as an RxJava Single.
 */
package eu.alvilio.data.remote.storepayment

import eu.alvilio.data.model.ArtikelV4Entity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface StoreArticleAPI {

    @GET("{filialId}/{ean}/scanAndGo")
    fun getStoreArticle(
        @Path("filialId") storeId: Long,
        @Path("ean") ean: String
    ): Single<List<ArtikelV4Entity>>
}
