package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * DigitalArtikelFeatureV4.
 *
 * @param aktiv Aktiv
 * @param text Text
 * @param beschreibung Beschreibung
 */
@JsonClass(generateAdapter = true)
data class DigitalArtikelFeatureV4Entity(
    val aktiv: Boolean?,
    val text: String?,
    val beschreibung: String?
)
