/*
 * Holds a string artikelnummer and an integer menge, both required in JSON.
 */
package eu.alvilio.data.model.storepayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfCheckoutArticle(
  val artikelnummer: String,
  val menge: Int,
)
