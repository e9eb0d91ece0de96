/*
 * Pairs a title string with a bestsellerId string; both are non-null.
 */
package eu.alvilio.domain.model

data class BestsellerConfigurationItem(
    val title: String,
    val bestsellerId: String
)
