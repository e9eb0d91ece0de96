/*
 * Carries the nullable availability fields of an item as read from JSON, with a companion that
 * holds four one-letter String constants.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Key providing information about the Availability of a Item
 */
@JsonClass(generateAdapter = true)
data class MeldeschluesselV4Entity(
    val text: String?,
    val lieferzeit: Int?,
    val kaufbar: String?,
    val nur_stationaer: Boolean?,
    val nachbestellbar: Boolean?,
    val kaufbarMitFilialbezahlungScanAndGo: Boolean?
) {
    companion object {
        const val KAUFBAR = "K"
        const val VORBESTELLBAR = "V"
        const val NICHT_KAUFBAR = "N"
        const val GEBLOCKT = "G"
    }
}
