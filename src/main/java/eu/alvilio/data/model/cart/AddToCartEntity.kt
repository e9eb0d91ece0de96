/*
 * Moshi-serializable value pairing warenkorbId with its AddToCartPositionEntity list.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartEntity(
    val warenkorbId: String,
    val positionen: List<AddToCartPositionEntity>,
)
