/*
 * Holds one required string field, warenkorbId, for JSON mapping.
 */
package eu.alvilio.data.model.storepayment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelfCheckoutResult(
  val warenkorbId: String,
)
