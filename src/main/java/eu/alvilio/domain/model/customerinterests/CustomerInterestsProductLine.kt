/*
 * Immutable pair of a product line name and id; data-class equality compares both.
 */
package eu.alvilio.domain.model.customerinterests

data class CustomerInterestsProductLine(
    val name: String,
    val id: Long,
)
