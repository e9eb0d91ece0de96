/*
 * Wraps a nullable list of city names, so null and empty are different states.
 */
package eu.alvilio.domain.model.pos

data class EventCities(val eventCitiesList: List<String>?)
