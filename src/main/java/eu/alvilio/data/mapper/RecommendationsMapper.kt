/*
 * Converts recommendation service entities into RecommendationArticle domain objects.
 * mapFromEntity walks the list and builds each article from the entity's artikeldaten through the
 * private mapArticle extension. mapArticle draws on mapPrice for the current, old and basic price,
 * mapAuthor for the author list, getShopType for a shop type read from the injected bootstrap
 * settings, and the injected badge and shop mappers. In mapArticle the current price is marked
 * basic-price-liable only when a basic price exists, and the rating is divided by ten, so a
 * bewertung of 45 becomes 4.5.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.RecommendationArticleEntity
import eu.alvilio.data.model.RecommendationAuthorInformationEntity
import eu.alvilio.data.model.RecommendationEntity
import eu.alvilio.data.model.RecommendationPriceEntity
import eu.alvilio.data.model.ShopV4Entity
import eu.alvilio.domain.extensions.getShopTypeForShop
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Person
import eu.alvilio.domain.model.Picture
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.Purchasability
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.model.RecommendationArticle
import eu.alvilio.domain.model.ReviewStatistic
import eu.alvilio.domain.model.ShopType

import javax.inject.Inject

import kotlin.math.roundToInt

class RecommendationsMapper @Inject constructor(
    private val badgeV4Mapper: BadgeV4Mapper,
    private val bootstrap: Bootstrap,
    private val shopV4Mapper: ShopV4Mapper
) {

    // Fields not delivered by the recommendations service are filled with empty values.
    private fun RecommendationArticleEntity.mapArticle(): Article = Article(
        ean ?: 0,
        matNr,
        titel ?: "",
        "",
        meldetext?.let { Purchasability(it, 0, PurchaseType.UNKNOWN, false, true) },
        null, false, null, null, null, null, null, null, "", null, null,
        mapPrice(entity = preis)?.copy(basicPriceLiable = grundpreis != null),
        mapPrice(entity = alterPreis),
        null, null, null, null,
        mapPrice(entity = grundpreis),
        null,
        getShopType(shop = shop),
        null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null,
        0, 0, null, 0, 0,
        null, null, null, null, null, null, null, null, null, null,
        emptyList(),
        Picture(
            placeholder = false,
            thumbnail = coverbild?.listeGross?.uri,
            large = coverbild?.listeGross?.uri,
            largest = coverbild?.listeGross?.uri
        ),
        null, null, null, null, null, null, null,
        formatbezeichnung,
        emptyList(), emptyList(), emptyList(), emptyList(),
        null, null,
        shop?.let { shopV4Mapper.mapFromEntity(it) },
        ReviewStatistic(
            rating = (bewertungsStatistik?.bewertung?.toFloat() ?: 0f) / 10f,
            reviewCount = bewertungsStatistik?.anzahl ?: 0,
            reviewStarStatistic = emptyList()
        ),
        emptyList(), emptyList(),
        mapAuthor(authorInformation = autor),
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        null, emptyList(), null, emptyList(),
        null, null, null, null,
        emptyMap(),
        null, emptyList(), emptyList(), emptyList(), null, emptyList(),
        null, null, null,
        false,
        null, null, null, null, null,
        emptyList(),
        this.badges
            ?.mapNotNull { badgeV4Mapper.mapFromEntity(entity = it) }
            ?.toMutableList(),
        null
    )

    /**
     * Converts the decimal amount to whole cents by rounding rather than truncating: 19.99 times
     * 100 is 1998.9999… in floating point and rounds to 1999, where truncation would give 1998. A
     * missing amount gives 0.
     */
    private fun RecommendationPriceEntity.amountToCent(): Int =
        preisDecimal?.times(100.0)?.roundToInt() ?: 0

    /**
     * A missing price entity gives null, so prices the service leaves out stay absent on the
     * article; a missing currency code defaults to EUR.
     */
    private fun mapPrice(entity: RecommendationPriceEntity?): Price? =
        entity?.let {
            // Only an explicit uvp of true yields the UVP strike price type; false or null gives
            // UNSUPPORTED.
            Price(
                it.amountToCent(),
                it.isoWaehrung ?: "EUR",
                false,
                null,
                null,
                if (it.uvp == true) Price.StrikePriceType.UVP else Price.StrikePriceType.UNSUPPORTED,
                it.grundpreismenge,
                false,
                null
            )
        }

    /**
     * A null author block or null author list gives an empty list, and authors without a name are
     * dropped; each kept author becomes a Person of type UNKNOWN.
     */
    private fun mapAuthor(
        authorInformation: RecommendationAuthorInformationEntity?
    ): List<Person> = authorInformation?.autoren?.mapNotNull {
            it.name?.let { authorName ->
                Person(
                    text = authorName,
                    type = Person.Type.UNKNOWN
                )
            }
        } ?: emptyList()

    /**
     * Without a shop, or with a shop whose identNr is null, the lookup uses id 0.
     */
    private fun getShopType(shop: ShopV4Entity?): ShopType =
        bootstrap.settings.getShopTypeForShop(
            shop?.identNr?.toLong() ?: 0
        )

    /**
     * A null list gives an empty list; otherwise there is one article per entity, in the same
     * order.
     */
    fun mapFromEntity(entity: List<RecommendationEntity>?): List<RecommendationArticle> =
        entity?.map {
            // retnr is null when the entity carries no tracking data.
            RecommendationArticle(
                article = it.artikeldaten.mapArticle(),
                retnr = it.tracking?.retn
            )
        } ?: emptyList()
}
