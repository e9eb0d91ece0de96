/*
 * Describes one catalog article as an immutable, Java-serializable record of listing, pricing,
 * media, contributor and classification data, plus one age check on its recommendation. Most
 * attributes are nullable or default to empty lists, so an instance can be built from sparse data
 * without placeholders. Several older scalar or list fields are kept alongside their structured
 * replacements and marked deprecated, so callers may find the same fact in two places. Articles
 * can nest other articles through creationArticles.
 */
package eu.alvilio.domain.model

import java.io.Serializable
import java.util.Date
import kotlin.ReplaceWith

/**
 * Returns true only when the unit is YEARS and the lower bound is at least 18. A missing lower
 * bound counts as 0, so it yields false. Example: from = 18 with YEARS gives true, and from = 17
 * gives false. Any other unit gives false, even when from is numerically 216. The upper bound is
 * not consulted.
 */
fun AgeRecommendation.hasRecommendedAgeOver18(): Boolean = unit == AgeRecommendation.AgeUnit.YEARS &&
    (from ?: 0) >= 18

/**
 * Equality and hashCode are generated over every constructor property, so two articles with the
 * same ean but one differing price or nested list compare unequal. The deprecated playersNumber
 * and recommendedAge ints are non-null and have no defaults, so every constructor call must still
 * supply them even when only numberOfPlayers or ageRecommendation is known. Default Java
 * serialization walks the whole graph, including nested creationArticles, and succeeds only if
 * every held value type is itself serializable.
 */
data class Article(
    val ean: Long,
    val matNr: String,
    val title: String,
    val originalTitle: String,
    val purchasability: Purchasability?,
    val creationId: Long?,
    val cloudCompatible: Boolean = false,
    val subtitle: String?,
    val edition: String?,
    val uniqueSellingProposition: String?,
    val productLanguage: String?,
    val material: String?,
    val releaseDate: Date?,
    val releaseDateString: String,
    val energyEfficiencyClass: String?,
    val subscriptionPrice: Price?,
    val retailPrice: Price?,
    val previousPrice: Price?,
    val alvilioClubPremiumPrice: AlvilioClubPrice?,
    val alvilioClubBasicPrice: AlvilioClubPrice?,
    val alvilioPremium: Boolean?,
    val alvilioBasic: Boolean?,
    val basicPrice: Price?,
    val shippingCostsType: ShippingCostsType?,
    val shopType: ShopType,
    val genre: String?,
    val serial: String?,
    val serialNr: String?,
    val hasSerialSlider: Boolean?,
    val series: String?,
    val seriesNr: String?,
    val numberOfPages: Int?,
    val fileSize: String?,
    val duration: String?,
    val durationAudioBook: String?,
    val durationToys: String?,
    val puzzlePieces: String?,
    val aspectRatio: String?,
    val audioFormat: String?,
    val amount: Int?,
    val os: String?,
    @Deprecated("Use numberOfPlayers", ReplaceWith("numberOfPLayers?.from"))
    val playersNumberFrom: Int,
    @Deprecated("Use numberOfPlayers", ReplaceWith("numberOfPLayers?.to"))
    val playersNumberTo: Int,
    val numberOfPlayers: NumberOfPlayers?,
    @Deprecated("Use ageRecommendation", ReplaceWith("ageRecommendation?.from"))
    val recommendedAgeFrom: Int,
    @Deprecated("Use ageRecommendation", ReplaceWith("ageRecommendation?.to"))
    val recommendedAgeTo: Int,
    val ageRecommendation: AgeRecommendation?,
    val size: String?,
    val width: Double?,
    val height: Double?,
    val length: Double?,
    val isbn13: String?,
    val weight: Double?,
    val brand: String?,
    val dimensions: Dimensions?,
    val groupingCharacteristics: GroupingCharacteristics?,
    val pictures: List<Picture> = emptyList(),
    val cover: Picture?,
    val informationSection: InformationSection?,
    val mediaIndex: Int?,
    val languageindex: String?,
    val genreCodeSbs: String?,
    val binding: String?,
    val platform: String?,
    val medium: String?,
    val format: String?,
    val schoolForms: List<String> = emptyList(),
    val schoolGrades: List<String> = emptyList(),
    val teachingSubjects: List<String> = emptyList(),
    val federalStates: List<String> = emptyList(),
    val pictureNotation: String?,
    val systemRequirements: String?,
    val shop: Shop?,
    val reviewStatistics: ReviewStatistic?,
    val authorInterpreter: List<Person> = emptyList(),
    val persons: List<Person> = emptyList(),
    val authors: List<Person> = emptyList(),
    val interpreters: List<Person> = emptyList(),
    val translators: List<Person> = emptyList(),
    val narrators: List<Person> = emptyList(),
    val illustrators: List<Person> = emptyList(),
    val actors: List<Person> = emptyList(),
    val directors: List<Person> = emptyList(),
    val photographers: List<Person> = emptyList(),
    val issuers: List<Person> = emptyList(),
    val composers: List<Person> = emptyList(),
    val conductors: List<Person> = emptyList(),
    val publisher: Producer?,
    @Deprecated("Publisher is not a list anymore", ReplaceWith("publisher"))
    val publishers: List<Person> = emptyList(),
    val manufacturer: Producer?,
    @Deprecated("Manufacturer is not a list anymore", ReplaceWith("manufacturer"))
    val manufacturers: List<Person> = emptyList(),
    val fsk: Fsk?,
    val primaryColor: Color?,
    val copyright: Copyright?,
    val secondaryColor: Color?,
    val flexAttributes: Map<String, String> = emptyMap(),
    val downloadIdentifier: String?,
    val tracks: List<Track> = emptyList(),
    val samples: List<Sample> = emptyList(),
    val creationArticles: List<Article> = emptyList(),
    val globalSalesRank: SalesRank?,
    val allSalesRanks: List<SalesRank>?,
    val language: String?,
    val familySharing: ArticleAttribute?,
    val textToSpeech: ArticleAttribute?,
    val storePickup: Boolean,
    val caprate: Boolean? = false,
    val leadingCategory: Int? = null,
    val novelty: Boolean? = false,
    val hearingEdition: String?,
    val hearingType: String?,
    val themeWorldIds: List<String>?,
    val badges: List<Badge>?,
    val detailAttributes: List<DetailAttribute>?,
    val hasWerkArticle: Boolean = false
) : Serializable {
    // Empty companion that exists so extension functions and factory helpers can be attached as
    // Article.Companion members from elsewhere; it holds no state.
    companion object
}
