/*
 * Fetches token details from a full caller-given URL; the no-cache header stops an unvalidated
 * cached reply.
 */
package eu.alvilio.data.remote.authentication

import eu.alvilio.data.model.auth.OAuthTokenInfoEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface TokenInfoAPI {
    @GET
    @Headers("Cache-Control: no-cache")
    fun tokenInfo(@Url urlString: String): Single<OAuthTokenInfoEntity>
}
