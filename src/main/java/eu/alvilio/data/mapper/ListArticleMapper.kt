/*
 * Builds a domain Article from a list-view article entity. It fills only what a list entry carries
 * and sets the many detail-only fields to null, false, empty collections or -1. Sub-objects such
 * as purchasability, release date, shop, review statistics, badges and persons are handed to
 * injected mappers. Prices are picked out of one price list by a typ key, and persons out of one
 * person list by role. The single producer entity is reused for brand, publisher or manufacturer,
 * depending on its typ. The shop type comes from the injected Bootstrap settings, looked up by the
 * entity's shop id.
 */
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
     * Builds a list cover from the entity's image sizes. Thumbnail and largest both take the gross
     * URI and large takes listeGross, and each is null when that size is missing. A null cover
     * entity gives no Picture.
     */
    private fun mapCoverBild(coverEntity: ArtikelV4ListCoverEntity?): Picture? {
        return coverEntity?.let {
            Picture(
                placeholder = false,
                thumbnail = coverEntity.gross?.uri,
                large = coverEntity.listeGross?.uri,
                largest = coverEntity.gross?.uri
            )
        }
    }

    /**
     * ean is parsed from text, so "9783161484100" becomes 9783161484100, while a null or
     * non-numeric value becomes 0. Each price slot looks up its own typ key in the same preise
     * list. For example, a list with only a verkauf entry fills retailPrice and leaves the other
     * three price fields null. The brand is the producer's name only when its typ is Marke;
     * publisher and manufacturer likewise need typ Verlag or Hersteller. As a result, at most one
     * of these groups is filled for an entity.
     */
    fun mapFromEntity(entity: ListArtikelV4Entity): Article {
        return Article(
            ean = entity.identifier.ean?.toLongOrNull() ?: 0,
            matNr = entity.identifier.matnr,
            title = entity.titel.orEmpty(),
            originalTitle = "",
            purchasability = entity.meldeschluessel?.let { purchasabilityMapper.mapFromEntity(it) },
            creationId = null,
            alvilioPremium = false,
            subtitle = null,
            edition = null,
            uniqueSellingProposition = null,
            productLanguage = null,
            material = null,
            releaseDate = entity.erscheinungsdatum?.let { dateDetailMapper.mapFromEntity(it) },
            releaseDateString = entity.erscheinungsdatum?.toString().orEmpty(),
            energyEfficiencyClass = null,
            subscriptionPrice = mapPriceForType(entity.preise, "abo"),
            retailPrice = mapPriceForType(entity.preise, "verkauf"),
            previousPrice = mapPriceForType(entity.preise, "streich"),
            alvilioClubPremiumPrice = null,
            alvilioClubBasicPrice = null,
            alvilioBasic = false,
            storePickup = false,
            basicPrice = mapPriceForType(entity.preise, "grundverkauf"),
            shippingCostsType = null,
            shopType = getShopType(entity),
            genre = null,
            serial = entity.serie?.name,
            serialNr = entity.serie?.nummer,
            hasSerialSlider = entity.serie?.hatSerienslider,
            series = null,
            seriesNr = null,
            numberOfPages = null,
            fileSize = null,
            duration = null,
            durationAudioBook = null,
            isbn13 = entity.identifier.isbn13,
            brand = mapProducerForType(entity.produzent, "Marke").firstOrNull()?.text,
            durationToys = null,
            puzzlePieces = null,
            allSalesRanks = emptyList(),
            cover = mapCoverBild(entity.coverbild),
            aspectRatio = null,
            audioFormat = null,
            amount = null,
            os = null,
            numberOfPlayers = null,
            ageRecommendation = null,
            themeWorldIds = emptyList(),
            format = entity.formatbezeichnung,
            detailAttributes = emptyList(),
            pictures = emptyList(),
            schoolForms = emptyList(),
            size = null,
            width = null,
            shop = entity.shop?.let { shopMapper.mapFromEntity(it) },
            reviewStatistics = entity.bewertungsStatistik?.let { reviewStaticMapper.mapFromEntity(it) },
            schoolGrades = emptyList(),
            teachingSubjects = emptyList(),
            authors = mapPersonsForType(entity.personen, "Autor"),
            interpreters = mapPersonsForType(entity.personen, "Interpret"),
            translators = mapPersonsForType(entity.personen, "\u00dcbersetzer"),
            narrators = mapPersonsForType(entity.personen, "Sprecher"),
            illustrators = mapPersonsForType(entity.personen, "Illustrator"),
            actors = mapPersonsForType(entity.personen, "Darsteller"),
            directors = mapPersonsForType(entity.personen, "Regisseur"),
            photographers = mapPersonsForType(entity.personen, "Photograph"),
            issuers = mapPersonsForType(entity.personen, "Herausgeber"),
            composers = mapPersonsForType(entity.personen, "Komponist"),
            conductors = mapPersonsForType(entity.personen, "Dirigent"),
            publisher = mapSingleProducerForType(entity.produzent, "Verlag"),
            publishers = mapProducerForType(entity.produzent, "Verlag"),
            manufacturer = mapSingleProducerForType(entity.produzent, "Hersteller"),
            manufacturers = mapProducerForType(entity.produzent, "Hersteller"),
            height = null,
            length = null,
            weight = null,
            dimensions = null,
            groupingCharacteristics = null,
            flexAttributes = emptyMap(),
            tracks = emptyList(),
            samples = emptyList(),
            federalStates = emptyList(),
            informationSection = null,
            authorInterpreter = emptyList(),
            mediaIndex = null,
            languageindex = null,
            cloudCompatible = false,
            caprate = false,
            genreCodeSbs = null,
            novelty = entity.neuheit,
            binding = null,
            platform = null,
            badges = entity.badges?.mapNotNull { badgeV4Mapper.mapFromEntity(it) } ?: emptyList(),
            persons = emptyList(),
            medium = null,
            hasWerkArticle = entity.hatWerkArtikel ?: false,
            playersNumberFrom = -1,
            playersNumberTo = -1,
            recommendedAgeFrom = -1,
            recommendedAgeTo = -1,
            pictureNotation = null,
            systemRequirements = null,
            fsk = null,
            primaryColor = null,
            copyright = null,
            secondaryColor = null,
            downloadIdentifier = null,
            globalSalesRank = null,
            language = null,
            familySharing = null,
            textToSpeech = null,
            hearingEdition = null,
            hearingType = null,
        )
    }

    /**
     * Returns the first price whose typ equals the key, mapped through PriceV4Mapper. A null list
     * or no match gives null, and later entries with the same typ are ignored.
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
     * Keeps every person whose typ equals the role key, in list order, and drops any that
     * PersonV4Mapper maps to null. A null list gives an empty list. For example, two Autor entries
     * and one Sprecher entry give two authors and one narrator.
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
     * Returns a list of at most one Person, because the entity holds a single producer. The list
     * is empty when the producer is null, when its typ differs, or when its name is null.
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
     * Uses the same typ check as mapProducerForType but returns the ProducerV4Mapper result
     * directly. So when the typ is Verlag, publisher and publishers come from the same entity.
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
     * Looks up the shop type in the bootstrap settings by the shop's identNr converted to a Long.
     * It uses 0 when the shop or its identNr is missing.
     */
    private fun getShopType(entity: ListArtikelV4Entity): ShopType {
        return bootstrap.settings.getShopTypeForShop(
            shopId = entity.shop?.identNr?.toLong() ?: 0
        )
    }
}
