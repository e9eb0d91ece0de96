/*
 * Immutable pair of a theme id and name; data-class equality compares both.
 */
package eu.alvilio.domain.model.customerinterests

data class CustomerInterestsTheme(
    val id: Long,
    val name: String,
)
