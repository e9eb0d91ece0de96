/*
 * Declares a single suspend Retrofit call that loads session token info from the info path.
 */
package eu.alvilio.data.remote.sessiontoken

import eu.alvilio.data.model.sessiontoken.SessionTokenEntity
import retrofit2.http.GET

interface SessionTokenAPI {

    @GET("info")
    suspend fun getSessionTokenInfo(): SessionTokenEntity
}
