/*
 * Moshi-serializable record of a nullable club status string and a nullable kundennummer, with
 * three status string constants alongside.
 */
package eu.alvilio.data.model.club

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KultClubStatusEntity(
    val clubStatus: String?,
    val kundennummer: Long?,
) {
    companion object {
        const val STATUS_KEIN_MITGLIED = "KEIN_MITGLIED"
        const val STATUS_CLASSIC = "CLASSIC"
        const val STATUS_PREMIUM = "PREMIUM"
    }
}
