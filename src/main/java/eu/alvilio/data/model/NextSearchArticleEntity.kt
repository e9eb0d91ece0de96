package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * One article of the fulltext-search response. All fields are nullable.
 */
@JsonClass(generateAdapter = true)
data class NextSearchArticleEntity(
  val werkId: Long?,
  val titel: String?,
  val autor: String?,
  val coverbild: String?,
)
