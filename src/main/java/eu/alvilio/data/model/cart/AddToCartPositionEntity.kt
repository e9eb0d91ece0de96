/*
 * Moshi-serializable position with id, artikelnummer and an Int menge.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartPositionEntity(
    val id: String,
    val artikelnummer: String,
    val menge: Int,
)
