/*
 * Carries two nullable Long amounts and two nullable strings, mapped to JSON by property name.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartPriceEntity(
    val verkaufsbetrag: Long?,
    val streichbetrag: Long?,
    val grundpreis: String?,
    val waehrung: String?,
)
