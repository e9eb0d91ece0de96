/*
 * Holds a cart's positions, a second filtered position list, a total count and a price sum.
 */
package eu.alvilio.domain.model.cart

data class Cart(
    val cartId: String?,
    val positions: List<CartPosition>?,
    val filteredPositions: List<CartPosition>?,
    val totalCount: Int,
    val sum: CartTotalPrice?
)
