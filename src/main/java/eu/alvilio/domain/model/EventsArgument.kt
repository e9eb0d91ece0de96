/*
 * Bundles a start and end Date, an optional city and a page number into one argument.
 */
package eu.alvilio.domain.model

import java.util.Date

data class EventsArgument(
    val startDate: Date, 
    val endDate: Date, 
    val city: String?,
    val page: Int
)
