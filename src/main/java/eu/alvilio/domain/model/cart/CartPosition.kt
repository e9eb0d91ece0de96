/*
 * Describes one cart line: its article, count, creation time, price text and personal information.
 */
package eu.alvilio.domain.model.cart

/**
 * Only id is non-null; every other field may be absent.
 */
data class CartPosition(
    val id: String,
    val count: Int?,
    val created: Long?,
    val article: CartPositionArticle?,
    val formattedPrice: String?,
    val personalInformation: List<CartPositionPersonalInformation>?
)
