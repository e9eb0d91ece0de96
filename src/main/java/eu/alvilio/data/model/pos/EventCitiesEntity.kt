/*
 * Wraps a single list of strings that Moshi serializes under its property name.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCitiesEntity(val collectionValue: List<String>)
