/*
 * Holds the required properties bewertungsTitel, bewertungsText and bewertungsSterne, which
 * UserReviewEntityJsonAdapter converts.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserReviewEntity(
  val bewertungsTitel: String,
  val bewertungsText: String,
  val bewertungsSterne: Int
)
