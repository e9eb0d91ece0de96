package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/** Trailer mit Vorschaubild und URL. */
@JsonClass(generateAdapter = true)
data class TrailerV4Entity(
  val clipimage: BildV4Entity?,
  val url: String?
)
