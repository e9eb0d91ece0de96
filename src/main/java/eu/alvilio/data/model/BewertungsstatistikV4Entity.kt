/*
 * Holds a rating summary decoded from JSON; every field is nullable, so a key missing from the
 * input becomes null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BewertungsstatistikV4Entity(
    val total: Int?,
    val durchschnitt: Float?,
    val anzahlSterne: String?,
    val sterneStatistik: List<SterneStatistikV4Entity>?,
)
