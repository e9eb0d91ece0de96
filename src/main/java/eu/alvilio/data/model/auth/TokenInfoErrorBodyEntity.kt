/*
 * Holds an error code and its description; both fields are required.
 */
package eu.alvilio.data.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenInfoErrorBodyEntity(
    val error: String,
    val error_description: String
)
