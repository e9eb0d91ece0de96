/*
 * Holds a required Boolean flag and two required strings read from JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortingOptionNodeEntity(
    val aktiv: Boolean,
    val bezeichnung: String,
    val parameterwert: String
)
