/*
 * Models one V4 additional text as a Moshi data class with three nullable fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Entity class for the additional texts in the V4 api
 */
@JsonClass(generateAdapter = true)
data class ZusatztexteV4Entity(
    val text: String?,
    val label: String?,
    val typ: TextV4Entity?
) {
    /**
     * Type-name string constants; this file never compares them with typ, which holds a
     * TextV4Entity.
     */
    companion object {
        const val TYP_AUFZAEHLUNGSPUNKTE = "Aufzaehlungspunkte"
        const val TYP_BESCHREIBUNG = "Beschreibung"
        const val TYP_FEATURES = "Features"
        const val TYP_REZENSION = "Rezension"
        const val TYP_WARNHINWEIS = "Warnhinweis"
        const val TYP_ZUSATZINFORMATIONEN = "Zusatzinformationen"
    }
}
