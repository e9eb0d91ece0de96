package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

/**
 * Cart holds information of all a shopping cart’s positions
 */
@JsonClass(generateAdapter = true)
data class CartEntity(
    val warenkorbId: String,
    val positionen: List<CartPositionEntity>?,
    val herausgefiltertePositionen: List<CartPositionEntity>?,
    val gesamtAnzahl: Int?,
    val summe: CartSumEntity?,
)
