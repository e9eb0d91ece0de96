/*
 * Holds one recommended article; matNr is the only non-nullable property, so every other value may
 * be missing or null. Moshi reads and writes it through RecommendationArticleEntityJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationArticleEntity(
    val matNr: String,
    val ean: Long?,
    val titel: String?,
    val shop: ShopV4Entity?,
    val coverbild: RecommendationCoverEntity?,
    val autor: RecommendationAuthorInformationEntity?,
    val formatbezeichnung: String?,
    val bewertungsStatistik: RecommendationStatisticEntity?,
    val meldetext: String?,
    val preis: RecommendationPriceEntity?,
    val alterPreis: RecommendationPriceEntity?,
    val grundpreis: RecommendationPriceEntity?,
    val badges: List<BadgeV4Entity>?
)
