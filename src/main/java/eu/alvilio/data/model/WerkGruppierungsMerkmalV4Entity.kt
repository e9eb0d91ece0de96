/*
 * Holds the five values of a WerkGruppierungsMerkmalV4Entity JSON object, each nullable, so absent
 * keys become null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WerkGruppierungsMerkmalV4Entity(
    val identNr: Long?,
    val text: String?,
    val alleinstellungsMerkmalLabel: String?,
    val farben: List<FarbeV4Entity>?,
    val ordnungsNummer: Int?,
)
