/*
 * Holds a token name and its list of key and value attribute entries.
 */
package eu.alvilio.data.model.sessiontoken

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionTokenEntity(
  val name: String,
  val attribute: List<SessionTokenAttributeEntity>,
)
