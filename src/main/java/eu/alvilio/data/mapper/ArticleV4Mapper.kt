/*
 * Turns a V4 article entity into the domain Article. Nullable entity fields are replaced with
 * defaults, and nested structures are handed to injected per-type mappers. mapFromEntity is the
 * only public entry point. Its private helpers either pick entries out of lists by an exact type
 * string (prices, colors, persons, additional texts) or accept a single object only when its type
 * matches (form, producer). Related work articles are mapped by calling mapFromEntity recursively.
 * The shop type is looked up in the injected Bootstrap settings, and the class holds no other
 * state.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.AbmessungenV4Entity
import eu.alvilio.data.model.AltersEmpfehlungV4Entity
import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.data.model.DetailAttributeEntity
import eu.alvilio.data.model.DigitalArtikelFeatureV4Entity
import eu.alvilio.data.model.DimensionV4Entity
import eu.alvilio.data.model.FarbeV4Entity
import eu.alvilio.data.model.FormV4Entity
import eu.alvilio.data.model.KategoriePfadV4Entity
import eu.alvilio.data.model.PersonV4Entity
import eu.alvilio.data.model.PreisV4Entity
import eu.alvilio.data.model.ProduzentV4Entity
import eu.alvilio.data.model.VoeDatumV4Entity
import eu.alvilio.domain.extensions.getShopTypeForShop
import eu.alvilio.domain.model.AgeRecommendation
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ArticleAttribute
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Color
import eu.alvilio.domain.model.Copyright
import eu.alvilio.domain.model.DetailAttribute
import eu.alvilio.domain.model.DimensionEntry
import eu.alvilio.domain.model.Dimensions
import eu.alvilio.domain.model.InformationSection
import eu.alvilio.domain.model.NumberOfPlayers
import eu.alvilio.domain.model.Person
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.Producer
import eu.alvilio.domain.model.Sample
import eu.alvilio.domain.model.SampleType
import eu.alvilio.domain.model.SalesRank
import eu.alvilio.domain.model.ShopType
import javax.inject.Inject

/**
 * Each collaborator converts one nested entity kind; bootstrap supplies the settings used to turn
 * a shop ident number into a ShopType on every call.
 */
class ArticleV4Mapper @Inject constructor(
    private val purchasabilityMapper: PurchasabilityV4Mapper,
    private val priceMapper: PriceV4Mapper,
    private val shippingCostsTypeMapper: ShippingCostsTypeMapper,
    private val dateDetailMapper: DateDetailV4Mapper,
    private val pictureMapper: PictureV4Mapper,
    private val shopMapper: ShopV4Mapper,
    private val reviewStaticMapper: ReviewStatisticsV4Mapper,
    private val personMapper: PersonV4Mapper,
    private val producerMapper: ProducerV4Mapper,
    private val legacyProducerMapper: LegacyProducerV4Mapper,
    private val groupCharacteristicsMapper: GroupCharacteristicsV4Mapper,
    private val fskMapper: FskV4Mapper,
    private val colorMapper: ColorV4Mapper,
    private val trackMapper: TrackV4Mapper,
    private val badgeV4Mapper: BadgeV4Mapper,
    private val bootstrap: Bootstrap,
) {

    /**
     * Missing values follow fixed conventions: an ean that is absent or not numeric becomes 0L,
     * text fields become "", player and age bounds become -1 and lists become empty. The club
     * prices, club flags, os and hasWerkArticle are always set to null or false here.
     * creationArticles maps each entry of werkArtikel with this same method, so nesting depth
     * follows the entity graph.
     */
    fun mapFromEntity(entity: ArtikelV4Entity): Article =
        Article(
            matNr = entity.ID.matnr,
            ean = entity.ID.ean?.toLongOrNull() ?: 0L,
            title = entity.titel ?: "",
            originalTitle = entity.originaltitel ?: "",
            purchasability = entity.meldeschluessel?.let { purchasabilityMapper.mapFromEntity(it) },
            creationId = entity.werk?.werkId,
            cloudCompatible = entity.digitalartikel?.cloudfaehig ?: false,
            subtitle = entity.untertitel,
            edition = entity.auflage ?: "",
            productLanguage = entity.spracheProdukt,
            material = entity.material,
            releaseDate = entity.voeDatum?.let { dateDetailMapper.mapFromEntity(it) },
            releaseDateString = entity.voeDatum?.let { mapVoeDatumToString(it) } ?: "",
            energyEfficiencyClass = entity.energieeeffizienzklasse,
            subscriptionPrice = mapPriceForType(entity.preise, "abo"),
            retailPrice = mapPriceForType(entity.preise, "verkauf"),
            previousPrice = mapPriceForType(entity.preise, "streich"),
            alvilioClubPremiumPrice = null,
            alvilioClubBasicPrice = null,
            alvilioPremium = false,
            alvilioBasic = false,
            basicPrice = mapPriceForType(entity.preise, "grundverkauf"),
            shippingCostsType = shippingCostsTypeMapper.mapFromEntity(entity),
            shopType = getShopType(entity),
            genre = entity.stilrichtung,
            uniqueSellingProposition = entity.werk?.alleinstellungsMerkmal,
            serial = entity.serie?.name,
            serialNr = entity.serie?.nummer,
            hasSerialSlider = entity.serie?.hatSerienslider ?: false,
            series = entity.reihe?.name,
            seriesNr = entity.reihe?.nummer,
            numberOfPages = entity.seiten?.toIntOrNull(),
            fileSize = entity.digitalartikel?.dateigroesse,
            duration = entity.spieldauer,
            durationAudioBook = entity.spieldauerHoerbuchText,
            durationToys = entity.spieldauerSpielwaren,
            puzzlePieces = entity.puzzleteile,
            aspectRatio = entity.bildformat,
            audioFormat = entity.tonformat,
            amount = entity.anzahl,
            numberOfPlayers = entity.spieleranzahl?.let { NumberOfPlayers(it.von, it.bis) },
            playersNumberFrom = entity.spieleranzahl?.von ?: -1,
            playersNumberTo = entity.spieleranzahl?.bis ?: -1,
            ageRecommendation = mapAgeRecommendation(entity.altersempfehlung),
            recommendedAgeFrom = entity.altersempfehlung?.von ?: -1,
            recommendedAgeTo = entity.altersempfehlung?.bis ?: -1,
            size = entity.abmessungen?.groesse,
            width = entity.abmessungen?.breite?.wert,
            height = entity.abmessungen?.hoehe?.wert,
            length = entity.abmessungen?.laenge?.wert,
            weight = entity.abmessungen?.gewicht?.wert,
            copyright = entity.kopierschutz?.text.takeIf { !it.isNullOrBlank() }?.let { text ->
                Copyright(text, entity.kopierschutz?.langtext ?: "")
            },
            isbn13 = entity.ID.isbn13,
            brand = mapProducerForType(entity.produzent, "Marke").firstOrNull()?.text,
            fsk = entity.fsk?.let { fskMapper.mapFromEntity(it) },
            primaryColor = mapColorForType(entity.farben, "primaer"),
            secondaryColor = mapColorForType(entity.farben, "sekundaer"),
            informationSection = mapSection(entity),
            dimensions = mapDimensions(entity.abmessungen),
            groupingCharacteristics = entity.werk?.gruppierungsMerkmal?.let {
                // Only mapped when both werk and its gruppierungsMerkmal are present; otherwise
                // the field stays null.
                groupCharacteristicsMapper.mapFromEntity(it)
            },
            pictures = entity.media?.bilder?.map { pictureMapper.mapFromEntity(it) } ?: emptyList(),
            cover = entity.media?.bilder
                ?.find { it.typ == "coverbild" }
                ?.let { pictureMapper.mapFromEntity(it) },
            mediaIndex = entity.wwsZusatzdaten?.medienindex?.toIntOrNull(),
            languageindex = entity.wwsZusatzdaten?.sprachindex,
            genreCodeSbs = entity.wwsZusatzdaten?.warengruppeSbs?.text,
            binding = mapFormForType(entity.form, "Einband"),
            platform = entity.plattform,
            medium = mapFormForType(entity.form, "Medium"),
            format = mapFormat(entity),
            schoolForms = entity.schulbuch?.schulformen ?: emptyList(),
            schoolGrades = entity.schulbuch?.klassenstufen ?: emptyList(),
            teachingSubjects = entity.schulbuch?.unterrichtsfaecher ?: emptyList(),
            federalStates = entity.schulbuch?.bundeslaender ?: emptyList(),
            pictureNotation = entity.abbildungsvermerk,
            systemRequirements = entity.anforderungen,
            shop = entity.shop?.let { shopMapper.mapFromEntity(it) },
            reviewStatistics = entity.bewertungsStatistik?.let { reviewStaticMapper.mapFromEntity(it) },
            persons = mapPersons(entity.personen),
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
            flexAttributes = entity.zusaetzlicheAttribute?.associate {
                // associate keeps the last pair for a repeated key, so duplicate labels overwrite
                // earlier texts. Entries without a label all collapse into the single "" key.
                Pair(it.label ?: "", it.text ?: "")
            } ?: emptyMap(),
            downloadIdentifier = entity.digitalartikel?.downloadidentifier,
            tracks = entity.tracks?.map { trackMapper.mapFromEntity(it) } ?: emptyList(),
            samples = mapSamples(entity),
            creationArticles = entity.werkArtikel?.map { mapFromEntity(it) } ?: emptyList(),
            globalSalesRank = getSalesRank(entity),
            allSalesRanks = getSalesRanks(entity),
            os = null,
            language = entity.sprache?.text,
            textToSpeech = mapArticleAttribute(entity.digitalartikel?.textToSpeech),
            familySharing = mapArticleAttribute(entity.digitalartikel?.familySharing),
            storePickup = entity.filialabholung ?: false,
            caprate = entity.digitalartikel?.caprate ?: false,
            leadingCategory = mapLeadingCategory(entity.kategoriePfade),
            novelty = entity.neuheit,
            hearingEdition = entity.hoerbuchfassung,
            hearingType = entity.hoertyp,
            themeWorldIds = entity.themenwelten?.mapNotNull { it.id },
            badges = entity.badges?.mapNotNull { badgeV4Mapper.mapFromEntity(it) } ?: emptyList(),
            detailAttributes = mapDetailAttributes(entity.detailAttributes),
            hasWerkArticle = false,
        )

    /**
     * Takes the first rank whose shopId is positive (a null shopId counts as 0) and whose category
     * is -1. It returns null if none matches or the list is absent.
     */
    private fun getSalesRank(entity: ArtikelV4Entity): SalesRank? =
        entity.salesranks
            ?.firstOrNull { (it.shopId ?: 0) > 0 && it.category == -1 }
            ?.let { SalesRank(it.category, it.rankCount) }

    /**
     * Unlike the global rank, no entry is filtered out, and a missing list yields null rather than
     * an empty list.
     */
    private fun getSalesRanks(entity: ArtikelV4Entity): List<SalesRank>? =
        entity.salesranks?.map { SalesRank(it.category, it.rankCount) }

    /**
     * A shop without an identNr is looked up with key 0L.
     */
    private fun getShopType(entity: ArtikelV4Entity): ShopType =
        bootstrap.settings.getShopTypeForShop(entity.shop?.identNr?.toLong() ?: 0L)

    /**
     * The ShopType-independent age object needs a known unit. A recommendation with von and bis
     * but any unit other than "J" or "M" yields null, while recommendedAgeFrom and
     * recommendedAgeTo still carry the raw bounds.
     */
    private fun mapAgeRecommendation(altersempfehlung: AltersEmpfehlungV4Entity?): AgeRecommendation? {
        if (altersempfehlung == null) return null
        val unit = when (altersempfehlung.alterseinheit) {
            "J" -> AgeRecommendation.AgeUnit.YEARS
            "M" -> AgeRecommendation.AgeUnit.MONTHS
            else -> return null
        }
        return AgeRecommendation(altersempfehlung.von, altersempfehlung.bis, unit)
    }

    /**
     * A null aktiv flag is treated as inactive; text and description pass through unchanged.
     */
    private fun mapArticleAttribute(attribute: DigitalArtikelFeatureV4Entity?): ArticleAttribute? {
        if (attribute == null) return null
        return ArticleAttribute(
            active = attribute.aktiv ?: false,
            text = attribute.text,
            description = attribute.beschreibung
        )
    }

    /**
     * Only the first color with the requested typ is used; later entries of the same typ are
     * ignored.
     */
    private fun mapColorForType(farben: List<FarbeV4Entity>?, typ: String): Color? {
        if (farben == null) return null
        return farben.find { it.typ == typ }?.let { colorMapper.mapFromEntity(it) }
    }

    /**
     * Keeps attributes that have a non-blank name and at least one non-blank value. Values are
     * deduplicated in first-seen order, then blanks are dropped; for example ["a", "", "a", "b"]
     * becomes ["a", "b"].
     */
    private fun mapDetailAttributes(detailAttributes: List<DetailAttributeEntity>?): List<DetailAttribute> =
        detailAttributes
            ?.filter { it.name.isNotBlank() && it.wert.any { v -> v.isNotBlank() } }
            ?.map { DetailAttribute(it.name, it.wert.distinct().filter { v -> v.isNotBlank() }) }
            ?: emptyList()

    /**
     * Both value and unit are required. If either is missing, the entry is null, although the flat
     * width, height, length and weight fields on Article still receive the raw wert.
     */
    private fun mapDimensionEntry(dimension: DimensionV4Entity?): DimensionEntry? {
        val wert = dimension?.wert ?: return null
        val einheit = dimension.einheit ?: return null
        return DimensionEntry(value = wert, unit = einheit)
    }

    private fun mapDimensions(abmessungen: AbmessungenV4Entity?): Dimensions? {
        if (abmessungen == null) return null
        return Dimensions(
            width = mapDimensionEntry(abmessungen.breite),
            height = mapDimensionEntry(abmessungen.hoehe),
            weight = mapDimensionEntry(abmessungen.gewicht),
            length = mapDimensionEntry(abmessungen.laenge)
        )
    }

    /**
     * The form carries a single typ, so binding ("Einband") and medium ("Medium") read from the
     * same object, and at most one of them is non-null.
     */
    private fun mapFormForType(form: FormV4Entity?, typ: String): String? {
        if (form == null) return null
        return if (form.typ == typ) form.text else null
    }

    /**
     * Combines the shop label with the form text. Label "Buch" with form text "Gebunden" gives
     * "Buch (Gebunden)". An empty form text or one equal to the label gives just the label, and a
     * missing label gives "" whatever the form says.
     */
    private fun mapFormat(article: ArtikelV4Entity): String {
        val label = article.shop?.label ?: return ""
        val formText = article.form?.text ?: ""
        return if (formText.isNotEmpty() && label != formText) "$label ($formText)" else label
    }

    /**
     * Paths are scanned in order, and within each path the first category flagged fuehrend wins.
     * The identNr of that first hit becomes the leading category.
     */
    private fun mapLeadingCategory(kategoriePfade: List<List<KategoriePfadV4Entity>>?): Int? =
        kategoriePfade
            ?.firstNotNullOfOrNull { path -> path.find { it.fuehrend == true } }
            ?.identNr
            ?.toInt()

    /**
     * mapNotNull drops any person that the person mapper turns into null.
     */
    private fun mapPersons(personen: List<PersonV4Entity>?): List<Person> =
        personen?.mapNotNull { personMapper.mapFromEntity(it) } ?: emptyList()

    /**
     * The role is matched by exact string equality on typ, so spelling and case must match the
     * entity data exactly.
     */
    private fun mapPersonsForType(personen: List<PersonV4Entity>?, typ: String): List<Person> =
        personen?.filter { it.typ == typ }?.mapNotNull { personMapper.mapFromEntity(it) } ?: emptyList()

    /**
     * The first price with the requested typ wins; no price list or no match gives null.
     */
    private fun mapPriceForType(preise: List<PreisV4Entity>?, typ: String): Price? {
        if (preise == null) return null
        return preise.find { it.typ == typ }?.let { priceMapper.mapFromEntity(it) }
    }

    /**
     * Returns a list of at most one element, the producer itself when its typ matches. brand reads
     * the first element of this list.
     */
    private fun mapProducerForType(produzent: ProduzentV4Entity?, typ: String): List<Person> {
        if (produzent == null) return emptyList()
        return if (produzent.typ == typ) listOfNotNull(legacyProducerMapper.mapFromEntity(produzent)) else emptyList()
    }

    /**
     * Reading samples come first in the result, followed by trailers, each group in source order.
     */
    private fun mapSamples(entity: ArtikelV4Entity): List<Sample> {
        val lesesproben = entity.media?.leseproben?.map {
            // Type matching ignores case because the entity value is uppercased first. A null or
            // unrecognised type becomes UNKNOWN rather than dropping the sample.
            val sampleType = when (it.typ?.uppercase()) {
                "EPUBREMOTE" -> SampleType.EPUB
                "PDFREMOTE" -> SampleType.PDF
                "VTO" -> SampleType.VTO
                "BOOK2LOOK" -> SampleType.BOOK2LOOK
                "LIBREKA" -> SampleType.LIBREKA
                "RANDOMHOUSE" -> SampleType.RANDOMHOUSE
                else -> SampleType.UNKNOWN
            }
            Sample(type = sampleType, url = it.url, trailerPreviewImage = null)
        } ?: emptyList()
        // Trailers always get type TRAILER, and their optional clip image is mapped as the preview
        // picture.
        val trailer = entity.media?.trailer?.map {
            Sample(
                type = SampleType.TRAILER,
                url = it.url,
                trailerPreviewImage = it.clipimage?.let { pic -> pictureMapper.mapFromEntity(pic) }
            )
        } ?: emptyList()
        return lesesproben + trailer
    }

    /**
     * Splits the additional texts by the text of their typ. Description, review and features take
     * only the first match, while warnings and bullet points keep every non-null text in order.
     */
    private fun mapSection(entity: ArtikelV4Entity): InformationSection {
        val description = entity.zusatztexte?.find { it.typ?.text == "Beschreibung" }?.text
        val review = entity.zusatztexte?.find { it.typ?.text == "Rezension" }?.text
        val warnings = entity.zusatztexte?.filter { it.typ?.text == "Warnhinweis" }?.mapNotNull { it.text } ?: emptyList()
        val bulletPoints = entity.zusatztexte?.filter { it.typ?.text == "Aufzaehlungspunkte" }?.mapNotNull { it.text } ?: emptyList()
        val features = entity.zusatztexte?.find { it.typ?.text == "Features" }?.text
        // Texts are grouped by label, and only the first text per label is kept; entries with a
        // blank label or blank text are then removed. Labels X, X, Y with texts "a", "b", "" give
        // {X: "a"}.
        val additionalInformation = entity.zusatztexte
            ?.filter { it.typ?.text == "Zusatzinformationen" }
            ?.groupBy({ it.label ?: "" }, { it.text ?: "" })
            ?.mapValues { it.value.firstOrNull() ?: "" }
            ?.filter { it.key.isNotBlank() }
            ?.filter { it.value.isNotBlank() }
            ?: emptyMap()
        return InformationSection(description, review, warnings, bulletPoints, features, additionalInformation)
    }

    /**
     * Uses producerMapper, whereas the list form uses legacyProducerMapper, so publisher and
     * publishers can differ in type for the same producer.
     */
    private fun mapSingleProducerForType(produzent: ProduzentV4Entity?, typ: String): Producer? {
        if (produzent == null) return null
        return if (produzent.typ == typ) producerMapper.mapFromEntity(produzent) else null
    }

    /**
     * Builds a display string from the release date parts with progressively less precision.
     */
    private fun mapVoeDatumToString(voeDatum: VoeDatumV4Entity): String {
        // A missing year or a year of 0 means no usable date, so the string is empty.
        val jahr = voeDatum.jahr ?: return ""
        if (jahr == 0) return ""
        // Without a month, only the year is shown.
        val monat = voeDatum.monat ?: return jahr.toString()
        if (monat == 0) return jahr.toString()
        val tag = voeDatum.tag
        // A missing or zero day falls back to month and year. For example, monat 3 gives "03."
        // followed by the year.
        return if (tag == null || tag == 0) {
            String.format("%02d.%s", monat, jahr)
        } else {
            // With all three parts, tag 7 and monat 3 give "07.03." followed by the year, because
            // day and month are zero-padded to two digits.
            String.format("%02d.%02d.%s", tag, monat, jahr)
        }
    }
}
