/*
 * Holds one bonus program entry read from JSON, where text, titel and type must be present and
 * non-null while hilfeUrl and hilfeUrlText may be null or absent. The companion keeps fixed type
 * strings as compile-time constants.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleBonusProgramEntity(
    val text: String,
    val titel: String,
    val type: String,
    val hilfeUrl: String?,
    val hilfeUrlText: String?
) {
    companion object {
        const val TYP_ALVILIO_DE_KULTLCUB = "ALVILIO_DE_KULTLCUB"
        const val TYP_ALVILIO_AT_BONUSKARTE = "ALVILIO_AT_BONUSKARTE"
        const val TYP_ALVILIO_CH_PREMIUMKARTE = "ALVILIO_CH_PREMIUMKARTE"
        const val TYP_PAYBACK = "PAYBACK"
        const val TYP_PAYBACK_AT = "PAYBACK_AT"
        const val TYP_MILES_AND_MORE = "MILES_AND_MORE"
    }
}
