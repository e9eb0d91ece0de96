/*
 * Names one article number to add, which may be null; amount defaults to one.
 */
package eu.alvilio.domain.repository

data class AddToCartParam(
    val matNr: String?,
    val amount: Int = 1
)
