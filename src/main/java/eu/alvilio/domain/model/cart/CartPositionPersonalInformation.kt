/*
 * Immutable pair of label and value text, both non-null.
 */
package eu.alvilio.domain.model.cart

data class CartPositionPersonalInformation(
    val label: String,
    val value: String
)
