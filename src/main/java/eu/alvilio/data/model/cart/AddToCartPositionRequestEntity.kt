/*
 * Moshi-serializable request item carrying artikelnummer and an Int menge, without an id.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCartPositionRequestEntity(
    val artikelnummer: String,
    val menge: Int,
)
