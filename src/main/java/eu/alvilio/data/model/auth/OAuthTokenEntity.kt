/*
 * Holds the token response fields; expires_in and user_id are required ints, while the other
 * fields may be null.
 */
package eu.alvilio.data.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthTokenEntity(
    val access_token: String?,
    val token_type: String?,
    val refresh_token: String?,
    val expires_in: Int,
    val scope: String?,
    @Json(name = "x_buchde.user_id")
    val user_id: Int,
    @Json(name = "x_buchde.device_id")
    val device_id: String?
)
