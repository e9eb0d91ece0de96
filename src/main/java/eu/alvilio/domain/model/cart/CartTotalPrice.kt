/*
 * Immutable total with a nullable Long amount and nullable currency.
 */
package eu.alvilio.domain.model.cart

data class CartTotalPrice(
    val amount: Long?,
    val currency: String?
)
