/*
 * Carries an item's matNr and how many to add, defaulting to one.
 */
package eu.alvilio.domain.interactor.cart

data class AddToCartParam(
    val matNr: String?,
    val amount: Int = 1,
)
