/*
 * Holds one article search response for Moshi to read and write; only gesamtanzahlArtikel is
 * non-null, so every other part may be absent.
 */
package eu.alvilio.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key for filialbestandRsi is filialbestand-rsi, since a hyphen can't appear in a Kotlin
 * property name.
 */
@JsonClass(generateAdapter = true)
data class ArticleSearchResultEntity(
    val gesamtanzahlArtikel: Int,
    val originalArtikelliste: List<ListArtikelV4Entity>?,
    val artikelliste: List<ListArtikelV4Entity>?,
    val paginierung: ArticleSearchPaginationEntity?,
    val asn: AfterSearchNavigationEntity?,
    val sortieroptionen: SortingOptionEntity?,
    val kampagnen: List<SearchCampaignEntity>?,
    val suchTitel: String?,
    val fusionQueryId: String?,
    val sternchenText: String?,
    @Json(name = "filialbestand-rsi") val filialbestandRsi: List<StockInformationEntity>?
)
