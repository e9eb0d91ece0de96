/*
 * Carries links, a numeric mandantId, domain, text and country as required values; settings and
 * webCookieHost may be null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MandantEntity(
  val links: List<LinkEntity>,
  val mandantId: Int,
  val domain: String,
  val text: String,
  val country: String,
  val settings: MandantSettingsEntity?,
  val webCookieHost: String?
) : Serializable
