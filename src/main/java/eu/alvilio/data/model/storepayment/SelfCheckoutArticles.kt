/*
 * Wraps the list of articles under the single positionen key.
 */
package eu.alvilio.data.model.storepayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfCheckoutArticles(
  val positionen: List<SelfCheckoutArticle>,
)
