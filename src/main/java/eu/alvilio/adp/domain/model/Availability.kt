/*
 * Pairs display text with a status; neither may be null.
 */
package eu.alvilio.adp.domain.model

data class Availability(
    val text: String,
    val status: AvailabilityStatus
)
