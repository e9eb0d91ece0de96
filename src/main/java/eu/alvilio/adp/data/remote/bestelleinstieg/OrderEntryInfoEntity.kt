/*
 * Moshi-mapped response body returned by getOrderEntryInfo, holding one article's sale flags,
 * price and message fields.
 */
package eu.alvilio.adp.data.remote.bestelleinstieg

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time; artikelnummer is the only non-null property, so a
 * response without it fails to parse, while any other missing field becomes null.
 */
@JsonClass(generateAdapter = true)
data class OrderEntryInfoEntity(
    val abverkaufsArtikel: Boolean?,
    val artikelId: Int?,
    val artikelnummer: String,
    val ebook: Boolean?,
    val hoerbuchAbo: Boolean?,
    val hoerbuchDownload: Boolean?,
    val mandant: Int?,
    val meldetext: String?,
    val meldetextStatus: String?,
    val nichtKaufbar: Boolean?,
    val onlineArtikel: Boolean?,
    val onlineArtikelFilialabholung: Boolean?,
    val preis: Int?,
    val preisFormatiert: String?,
    val statExArtikel: Boolean?,
    val stationaererArtikel: Boolean?,
    val verschenkbar: Boolean?,
    val vorbesteller: Boolean?,
    val waehrung: String?,
    val warengruppe: Int?,
)
