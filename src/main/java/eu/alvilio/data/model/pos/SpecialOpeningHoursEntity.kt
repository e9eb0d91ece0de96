/*
 * Holds one special opening-hours entry with mutable properties; only beschreibung and
 * sonderSchliessung have defaults, null and false.
 */
package eu.alvilio.data.model.pos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SpecialOpeningHoursEntity(
    var wochentag: String?,
    var uhrZeiten: String?,
    var urzeitenListe: List<List<String>>?,
    var beschreibung: String? = null,
    var sonderSchliessung: Boolean = false,
    var datum: String?
)
