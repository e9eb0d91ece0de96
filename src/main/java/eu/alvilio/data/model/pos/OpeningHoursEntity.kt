package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

/**
 * Oeffungszeiten
 */
@JsonClass(generateAdapter = true)
data class OpeningHoursEntity(
    /**
     * Beschreibung, an welchen Tagen es gilt
     */
    var wochentag: String?,

    /**
     * Uhrzeiten
     */
    var uhrZeiten: String?,

    var urzeitenListe: List<List<String>>?,

    var beschreibung: String? = null
)
