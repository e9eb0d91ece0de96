package eu.alvilio.data.model.sessiontoken

import com.squareup.moshi.JsonClass

/**
 * One cookie attribute of the session token. value is untyped JSON (string, number or boolean).
 */
@JsonClass(generateAdapter = true)
data class SessionTokenAttributeEntity(
  val key: String,
  val value: Any,
)
