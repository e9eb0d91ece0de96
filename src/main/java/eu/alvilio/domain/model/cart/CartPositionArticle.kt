/*
 * Immutable value holding a cart position's article data, where only matNr and shopType are
 * required and price nests a CartPositionPrice.
 */
package eu.alvilio.domain.model.cart

import eu.alvilio.domain.model.ShopType

data class CartPositionArticle(
    val matNr: String,
    val shopId: Long?,
    val shopType: ShopType,
    val productLineInformation: String?,
    val title: String?,
    val releaseDate: String?,
    val purchasable: String?,
    val deliveryInformation: String?,
    val price: CartPositionPrice?,
    val coverUrl: String?,
    val author: String?,
    val isDigital: Boolean?
)
