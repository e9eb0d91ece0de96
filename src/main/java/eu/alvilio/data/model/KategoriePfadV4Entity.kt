/*
 * Data holder for a nullable identNr, text and fuehrend flag, annotated for Moshi.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KategoriePfadV4Entity(
  val identNr: Long?,
  val text: String?,
  val fuehrend: Boolean?
)
