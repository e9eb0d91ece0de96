package eu.alvilio.data.mapper

import eu.alvilio.data.model.ArtikelV4ListCoverEntity
import eu.alvilio.data.model.ListArtikelV4Entity
import eu.alvilio.data.model.PersonV4Entity
import eu.alvilio.data.model.PreisV4Entity
import eu.alvilio.data.model.ProduzentV4Entity
import eu.alvilio.domain.extensions.getShopTypeForShop
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Person
import eu.alvilio.domain.model.Picture
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.Producer
import eu.alvilio.domain.model.ShopType
import javax.inject.Inject

/**
 * Mapper for mapping a ListArtikelV4Entity to an domain model
 */
class ListArticleMapper @Inject constructor(
    private val purchasabilityMapper: PurchasabilityV4Mapper,
    private val priceMapper: PriceV4Mapper,
    private val dateDetailMapper: DateDetailV4Mapper,
    private val shopMapper: ShopV4Mapper,
    private val reviewStaticMapper: ReviewStatisticsV4ListMapper,
    private val personMapper: PersonV4Mapper,
    private val producerMapper: ProducerV4Mapper,
    private val legacyProducerMapper: LegacyProducerV4Mapper,
    private val badgeV4Mapper: BadgeV4Mapper,
    private val bootstrap: Bootstrap
) {

    /**
     * A missing cover gives null. Any cover that is present is marked non-empty, even if none of
     * its URIs are set.
     */
    private fun mapCoverBild(coverEntity: ArtikelV4ListCoverEntity?): Picture? {
        return coverEntity?.let {
            Picture(
                isEmpty = false,
                sizeSmall = coverEntity.gross?.uri,
                sizeBanner = coverEntity.listeGross?.uri,
                sizeLarge = coverEntity.gross?.uri
            )
        }
    }

    /**
     * Builds an Article from a list entry. A list entry carries far fewer fields than a full
     * article, so every field the entity lacks is null, empty or false. An EAN that is missing or
     * not numeric becomes 0, so "12a" maps to 0.
     */
    fun mapFromEntity(entity: ListArtikelV4Entity): Article {
        return Article(
            ean = entity.identifier.ean?.toLongOrNull() ?: 0,
            matNr = entity.identifier.matnr,
            title = entity.titel.orEmpty(),
            subtitle = "",
            purchasability = entity.meldeschluessel?.let { purchasabilityMapper.mapFromEntity(it) },
            purchaseStoreId = null,
            canOrderCollect = false,
            shelfNr = null,
            shelfCode = null,
            stock = null,
            withdrawalDate = null,
            customerTip = null,
            publishDate = entity.erscheinungsdatum?.let { dateDetailMapper.mapFromEntity(it) },
            publishDateText = entity.erscheinungsdatum?.toString().orEmpty(),
            merchandise = null,
            price = mapPriceForType(entity.preise, "abo"),
            priceReal = mapPriceForType(entity.preise, "verkauf"),
            priceStrikethrough = mapPriceForType(entity.preise, "streich"),
            priceCash = null,
            priceRetailCash = null,
            isAvailable = false,
            hideAvailabilityBeforePublishDate = false,
            customsFee = mapPriceForType(entity.preise, "grundverkauf"),
            alvilioAbo = null,
            shopType = getShopType(entity),
            salesRank = null,
            seriesName = entity.serie?.name,
            seriesNr = entity.serie?.nummer,
            seriesHasSeriesSlider = entity.serie?.hatSerienslider,
            seriesNrSliderStart = null,
            seriesNrSliderEnd = null,
            seriesPrevNr = null,
            seriesNextNr = null,
            seriesNrCount = null,
            isbn10 = null,
            isbn13 = entity.identifier.isbn13,
            brand = mapProducerForType(entity.produzent, "Marke").firstOrNull()?.text,
            review = null,
            marketplaceProviderName = null,
            formatVariants = emptyList(),
            coverBild = mapCoverBild(entity.coverbild),
            coverBackground = null,
            isEReader = null,
            hasEBook = null,
            eReaderDeeplink = null,
            eReaderHintText = null,
            eReaderText = null,
            readingSamples = emptyList(),
            formatShortText = entity.formatbezeichnung,
            verlagTexts = emptyList(),
            verlagTextsAuthors = emptyList(),
            content = emptyList(),
            preannounce = null,
            relatedItems = null,
            shop = entity.shop?.let { shopMapper.mapFromEntity(it) },
            shopReviewStatistic = entity.bewertungsStatistik?.let { reviewStaticMapper.mapFromEntity(it) },
            hierarchicalSeries = emptyList(),
            characteristicGroups = emptyList(),
            authors = mapPersonsForType(entity.personen, "Autor"),
            artists = mapPersonsForType(entity.personen, "Interpret"),
            translators = mapPersonsForType(entity.personen, "\u00dcbersetzer"),
            speakers = mapPersonsForType(entity.personen, "Sprecher"),
            illustrators = mapPersonsForType(entity.personen, "Illustrator"),
            actors = mapPersonsForType(entity.personen, "Darsteller"),
            directors = mapPersonsForType(entity.personen, "Regisseur"),
            photographers = mapPersonsForType(entity.personen, "Photograph"),
            editors = mapPersonsForType(entity.personen, "Herausgeber"),
            composers = mapPersonsForType(entity.personen, "Komponist"),
            conductors = mapPersonsForType(entity.personen, "Dirigent"),
            publisher = mapSingleProducerForType(entity.produzent, "Verlag"),
            publishers = mapProducerForType(entity.produzent, "Verlag"),
            label = mapSingleProducerForType(entity.produzent, "Hersteller"),
            labels = mapProducerForType(entity.produzent, "Hersteller"),
            manufacturer = null,
            manufacturers = null,
            brands = null,
            packages = null,
            discs = null,
            bundles = emptyMap(),
            tracks = emptyList(),
            samples = emptyList(),
            bundledItems = emptyList(),
            software = null,
            saleRanks = emptyList(),
            customsFeeAttention = null,
            isActionable = null,
            isUnactionableFavorite = false,
            unactionableFavoriteEdgeLayer = false,
            keywords = null,
            neuheit = entity.neuheit,
            listings = null,
            metaNodes = null,
            badge = entity.badges?.mapNotNull { badgeV4Mapper.mapFromEntity(it) } ?: emptyList(),
            surcharges = emptyList(),
            data = null,
            hasRelatedWerkArtikel = entity.hatWerkArtikel ?: false,
        )
    }

    /**
     * Picks the first price whose typ matches exactly, e.g. "verkauf". A null list or no matching
     * entry gives null, and later entries of the same type are ignored.
     */
    private fun mapPriceForType(
        preise: List<PreisV4Entity>?,
        typ: String,
    ): Price? {
        preise ?: return null
        val price = preise.firstOrNull {
            it.typ == typ
        } ?: return null

        return priceMapper.mapFromEntity(price)
    }

    /**
     * Keeps only persons whose typ matches exactly and preserves their order. Entries the person
     * mapper returns null for are dropped. A null list gives an empty list.
     */
    private fun mapPersonsForType(
        personen: List<PersonV4Entity>?,
        typ: String
    ): List<Person> {
        personen ?: return emptyList()

        return personen.filter {
            it.typ == typ
        }.mapNotNull {
            personMapper.mapFromEntity(it)
        }
    }

    /**
     * The entity has a single produzent, so the result holds at most one entry. It is empty when
     * the type differs or the producer has no name.
     */
    private fun mapProducerForType(
        produzent: ProduzentV4Entity?,
        typ: String,
    ): List<Person> {
        return if (produzent == null || produzent.typ != typ) {
            emptyList()
        } else {
            listOfNotNull(legacyProducerMapper.mapFromEntity(produzent))
        }
    }

    /**
     * Uses the same type check as mapProducerForType, but maps to a Producer through
     * producerMapper rather than to a Person.
     */
    private fun mapSingleProducerForType(
        produzent: ProduzentV4Entity?,
        typ: String,
    ): Producer? {
        return if (produzent == null || produzent.typ != typ) {
            null
        } else {
            producerMapper.mapFromEntity(produzent)
        }
    }

    /**
     * A list entry without a shop or shop id is resolved as shop id 0 against the bootstrap
     * settings.
     */
    private fun getShopType(entity: ListArtikelV4Entity): ShopType {
        return getShopTypeForShop(
            settings = bootstrap.settings,
            shopId = entity.shop?.identNr?.toLong() ?: 0
        )
    }
}
