/*
 * Holds one bonus-program entry as read from JSON, with every field nullable so that absent keys
 * become null.
 */
package eu.alvilio.adp.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleBonusProgramEntity(val typ: String?,
                                     val titel: String?,
                                     val text: String?,
                                     val hilfeURL: String?,
                                     val hilfeURLText: String?
) {
    /**
     * These are the typ values the mapper recognises, and they must match the JSON text exactly
     * because the mapper compares them with plain string equality.
     */
    companion object {
        const val TYPE_ALVILIO_AT_BONUSKARTE: String = "ALVILIO_AT_BONUSKARTE"
        const val TYPE_MILES_AND_MORE: String = "MILES_AND_MORE"
        const val TYPE_ALVILIO_DE_KULTCLUB: String = "ALVILIO_DE_KULTCLUB"
        const val TYPE_PAYBACK: String = "PAYBACK"
        const val TYPE_ALVILIO_CH_PREMIUMCARD: String = "ALVILIO_CH_PREMIUMCARD"
    }
}
