/*
 * Immutable, all-nullable price data, mixing Long amounts with text basePrice.
 */
package eu.alvilio.domain.model.cart

data class CartPositionPrice(
    val retailPrice: Long?,
    val basePrice: String?,
    val strikeThroughPrice: Long?,
    val currency: String?
)
