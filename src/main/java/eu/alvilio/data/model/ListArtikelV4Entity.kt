/*
 * Holds one article entry parsed from JSON by Moshi; every field except identifier is nullable, so
 * absent or null values simply become null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws when identifier is missing or null, because it is the only
 * non-nullable constructor parameter.
 */
@JsonClass(generateAdapter = true)
data class ListArtikelV4Entity(
    val identifier: IdV4Entity,
    val titel: String?,
    val personen: List<PersonV4Entity>?,
    val serie: SerieV4Entity?,
    val coverbild: ArtikelV4ListCoverEntity?,
    val bewertungsStatistik: BewertungsstatistikV4ListEntity?,
    val erscheinungsdatum: VoeDatumV4Entity?,
    val meldeschluessel: MeldeschluesselV4Entity?,
    val preise: List<PreisV4Entity>?,
    val shop: ShopV4Entity?,
    val neuheit: Boolean?,
    val produzent: ProduzentV4Entity?,
    val salesranks: List<SalesRankV4Entity>?,
    val formatbezeichnung: String?,
    val badges: List<BadgeV4Entity>?,
    val hatWerkArtikel: Boolean?
)
