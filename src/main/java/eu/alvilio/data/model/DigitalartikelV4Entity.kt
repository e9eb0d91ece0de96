package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Digital Artikel.
 *
 * @param cloudfaehig Cloudfaehig
 * @param dateigroesse Dateigroesse
 * @param downloadidentifier Downloadidentifier
 * @param familySharing DigitalArtikelFeatureV4
 * @param textToSpeech DigitalArtikelFeatureV4
 * @param caprate Caprate
 */
@JsonClass(generateAdapter = true)
data class DigitalartikelV4Entity(
    val cloudfaehig: Boolean?,
    val dateigroesse: String?,
    val downloadidentifier: String?,
    val familySharing: DigitalArtikelFeatureV4Entity?,
    val textToSpeech: DigitalArtikelFeatureV4Entity?,
    val caprate: Boolean?
)
