/*
 * Holds token-info fields; only expires_in is required, and user_id here is a nullable string.
 */
package eu.alvilio.data.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OAuthTokenInfoEntity(
    val audience: String?,
    @Json(name = "x_buchde.user_id")
    val user_id: String?,
    @Json(name = "x_buchde.device_id")
    val device_id: String?,
    val expires_in: Int,
    val scope: String?
)
