/*
 * Fetches the bootstrap entity from a full caller-given URL, and the no-cache header bypasses
 * stored copies.
 */
package eu.alvilio.data.remote.boostrap

import eu.alvilio.data.model.BootstrapEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface BootstrapAPI {
    @GET
    @Headers("Cache-Control: no-cache")
    fun getBootstrap(@Url baseUrl: String): Single<BootstrapEntity>
}
