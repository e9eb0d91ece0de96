/*
 * Moshi-serializable request body wrapping a list of AddToCartPositionRequestEntity items.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartRequestEntity(
    val positionen: List<AddToCartPositionRequestEntity>,
)
