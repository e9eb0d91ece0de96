/*
 * Holds one tab record: five required strings plus three nullable ones, ueberschrift, bedingungen
 * and label.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabEntity(
    val ueberschrift: String?,
    val linkziel: String,
    val mobilBild: String,
    val tabletBild: String,
    val alternativText: String,
    val bedingungen: String?,
    val label:String?,
    val trackingId: String
)
