/*
 * Holds a compact rating summary made of a count, star text and an average, all nullable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BewertungsstatistikV4ListEntity(
    val anzahl: Int?,
    val anzahlSterne: String?,
    val durchschnittsBewertung: Float?,
)
