/*
 * Pairs a nullable Long betrag with a nullable String waehrung for Moshi.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartSumEntity(
    val betrag: Long?,
    val waehrung: String?,
)
