/*
 * Declares a single Retrofit suspend call that posts an account deletion request with no body.
 */
package eu.alvilio.data.remote.customer

import retrofit2.http.POST

interface CustomerAPI {

    @POST("Antrag/Loeschung")
    suspend fun deleteAccount()
}
