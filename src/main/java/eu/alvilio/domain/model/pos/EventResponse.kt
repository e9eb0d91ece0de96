/*
 * Serializable page of event results: page number, result count, paging flags that default to
 * false, and a nullable event list.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class EventResponse (val page: Int,
                           val numOfResultsOnPage: Int,
                           val hasNextPage: Boolean = false,
                           val hasPreviousPage: Boolean = false,
                           val events: List<Event>?
) : Serializable
