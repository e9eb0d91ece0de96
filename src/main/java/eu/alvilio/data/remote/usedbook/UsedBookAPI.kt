/*
 * Declares one suspend Retrofit GET of settings, returning the decoded UsedBookSettingsEntity.
 */
package eu.alvilio.data.remote.usedbook

import eu.alvilio.data.model.usedbook.UsedBookSettingsEntity
import retrofit2.http.GET

interface UsedBookAPI {

    @GET("settings")
    suspend fun getSettings(): UsedBookSettingsEntity
}
