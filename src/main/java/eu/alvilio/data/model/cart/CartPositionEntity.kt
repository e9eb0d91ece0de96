/*
 * Models one cart line: a required id and property list, with optional quantity, timestamp,
 * article and price text.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartPositionEntity(
    val id: String,
    val menge: Int?,
    val hinzugefuegtAm: Long?,
    val artikel: CartPositionArticleEntity?,
    val positionspreis: String?,
    val personalisierteEigenschaften: List<CartPositionPersonalInformationEntity>,
)
