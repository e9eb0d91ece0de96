/*
 * Turns an Article into the labelled detail rows of an article page. createMetaDataMap gathers
 * each attribute into a map keyed by its localized label, drops empty values and strips HTML from
 * the rest. createMetaDataViewModel then walks the label order from getMetaDataOrder, keeps only
 * labels that have a non-blank value, and wraps each one in a MetaDataViewModel, adding an info
 * link for family sharing. The shop type decides which labels appear in that order, so a stored
 * value whose label is missing from the order is never shown. The family-sharing and
 * text-to-speech labels are kept in the object between calls, so createMetaDataMap must run for an
 * article before createMetaDataViewModel.
 */
package eu.alvilio.adp.view.metablock

import android.content.Context

import androidx.core.text.HtmlCompat

import eu.alvilio.adp.R
import eu.alvilio.adp.R.string
import eu.alvilio.domain.extensions.getColors
import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.extensions.isEBook
import eu.alvilio.domain.extensions.toContributerString
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.MandantLinks
import eu.alvilio.domain.model.ShopType

/**
 * As a singleton object, the two key fields below are shared by every caller and every article
 * processed in the process.
 */
internal object MetablockModel {

    /**
     * Label under which createMetaDataMap last stored the text-to-speech value: the article's own
     * text or a default resource string. getMetaDataOrder reads it here because it cannot rebuild
     * it. It is never reset, so it keeps the last e-book's label until another e-book with
     * text-to-speech data overwrites it.
     */
    private var textToSpeechKey: String? = null
    /**
     * Label under which createMetaDataMap last stored the family-sharing value. getMetaDataOrder
     * uses it to place the row, and createMetaDataViewModel uses it to recognise that row and
     * attach the info link. Like textToSpeechKey, it outlives a single article.
     */
    private var familySharingKey: String? = null

    /**
     * Returns every label in display order, including labels that may end up with no value;
     * createMetaDataViewModel drops those later. Leaving a label out for a shop type hides its
     * value even if createMetaDataMap stored it. For example, the interpreter label is added only
     * for MUSIC, so an interpreter of a MOVIES article never appears.
     */
    private fun getMetaDataOrder(context: Context, article: Article): List<String> {
        // Wenn Artikeltyp geändert wird, hier pürfen ob Reihenfolge noch stimmt.
        val shopType = article.shopType
        val flexAttributes = article.flexAttributes
        val metaData = mutableListOf<String>()
        metaData.add(context.getString(string.article_detail_meta_energy_efficiency_class))
        metaData.add(context.getString(string.article_detail_meta_warning_notes))
        metaData.add(context.getString(string.article_detail_meta_hint))
        metaData.add(context.getString(string.article_detail_meta_speaker))
        metaData.add(context.getString(string.article_detail_meta_binding))
        metaData.add(context.getString(string.article_detail_meta_color))
        metaData.add(context.getString(string.article_detail_meta_size))
        // E-books show their medium under the format label, and the four media types show it under
        // the medium label. Other shop types get neither, although createMetaDataMap stores a
        // medium for every non-e-book.
        if (shopType === ShopType.EBOOKS) {
            metaData.add(context.getString(string.article_detail_meta_format))
        } else if (shopType === ShopType.MUSIC || shopType === ShopType.MOVIES
            || shopType === ShopType.AUDIO_BOOKS || shopType === ShopType.AUDIO_BOOK_DOWNLOADS
        ) {
            metaData.add(context.getString(string.article_detail_meta_medium))
        }
        // Audio book downloads use their own amount label, matching the label createMetaDataMap
        // picks for that shop type.
        if (shopType === ShopType.AUDIO_BOOK_DOWNLOADS) {
            metaData.add(context.getString(string.article_detail_meta_audiobooks_downloads_amount))
        } else if (shopType === ShopType.MUSIC || shopType === ShopType.MOVIES
            || shopType === ShopType.AUDIO_BOOKS
        ) {
            metaData.add(context.getString(string.article_detail_meta_amount))
        }
        metaData.add(context.getString(string.article_detail_meta_platform))
        metaData.add(context.getString(string.article_detail_copyright))
        // The key is null until some article with family-sharing data has passed through
        // createMetaDataMap. If the key is left over from an earlier article and has no value now,
        // the row is filtered out later.
        if (article.isDigitalArticle() && familySharingKey != null) {
            metaData.add(familySharingKey!!)
        }
        if (shopType === ShopType.EBOOKS && textToSpeechKey != null) {
            metaData.add(textToSpeechKey!!)
        }
        metaData.add(context.getString(string.article_detail_meta_material))
        metaData.add(context.getString(string.article_detail_meta_editor))
        // The recommended-age row is limited to these shop types; for any other type the age
        // string stored in createMetaDataMap stays hidden.
        if ((shopType === ShopType.BOOKS) || (shopType === ShopType.EBOOKS) || (shopType === ShopType.MUSIC) || (shopType === ShopType.AUDIO_BOOKS) || (shopType === ShopType.AUDIO_BOOK_DOWNLOADS) || (shopType === ShopType.TOYS) || (shopType === ShopType.HOME_LIVING) || (shopType === ShopType.GAMES)) {
            metaData.add(context.getString(string.article_detail_recommended_age))
        }
        // USK is offered only for SOFTWARE and GAMES, and FSK only for MUSIC and MOVIES.
        // createMetaDataMap stores the same age value under the USK label for every other type, so
        // for BOOKS, for example, it is never displayed.
        if ((shopType === ShopType.SOFTWARE) || (shopType === ShopType.GAMES)) {
            metaData.add(context.getString(string.article_detail_usk))
        } else if ((shopType === ShopType.MUSIC) || (shopType === ShopType.MOVIES)) {
            metaData.add(context.getString(string.article_detail_fsk))
        }
        if ((shopType === ShopType.BOOKS) || (shopType === ShopType.EBOOKS)) {
            metaData.add(context.getString(string.article_detail_meta_page_count))
        }
        if ((shopType === ShopType.BOOKS) || (shopType === ShopType.TOYS) || (shopType === ShopType.EBOOKS) || (shopType === ShopType.MUSIC) || (shopType === ShopType.MOVIES) || (shopType === ShopType.SOFTWARE) || (shopType === ShopType.GAMES) || (shopType === ShopType.AUDIO_BOOKS) || (shopType === ShopType.AUDIO_BOOK_DOWNLOADS)) {
            metaData.add(context.getString(string.article_detail_meta_release_date))
            metaData.add(context.getString(string.article_detail_language))
        }
        metaData.add(context.getString(string.article_detail_meta_authors))
        if (shopType === ShopType.MOVIES) {
            metaData.add(context.getString(string.article_detail_meta_actors))
        }
        if (shopType === ShopType.MUSIC) {
            metaData.add(context.getString(string.article_detail_meta_interpret))
        }
        metaData.add(context.getString(string.article_detail_meta_serial))
        metaData.add(context.getString(string.article_detail_meta_series))
        metaData.add(context.getString(string.article_detail_genre))
        metaData.add(context.getString(string.article_detail_meta_brand))
        // Movies use a separate manufacturer label, in line with the branch for MOVIES in
        // createMetaDataMap.
        if (shopType === ShopType.MOVIES) {
            metaData.add(context.getString(string.article_detail_meta_movie_manufacturer))
        } else {
            metaData.add(context.getString(string.article_detail_meta_manufacturer))
        }
        if (shopType === ShopType.BOOKS || shopType === ShopType.EBOOKS || shopType === ShopType.AUDIO_BOOKS || shopType === ShopType.AUDIO_BOOK_DOWNLOADS) {
            metaData.add(context.getString(string.article_detail_meta_publisher))
        }
        metaData.add(context.getString(string.article_detail_meta_number_of_players))
        metaData.add(context.getString(string.article_detail_meta_measurement))
        metaData.add(context.getString(string.article_detail_meta_weight))
        metaData.add(context.getString(string.article_detail_meta_original_title))
        metaData.add(context.getString(string.article_detail_meta_school_forms))
        metaData.add(context.getString(string.article_detail_meta_school_grades))
        metaData.add(context.getString(string.article_detail_meta_teaching_subjects))
        metaData.add(context.getString(string.article_detail_meta_federal_states))
        metaData.add(context.getString(string.article_detail_meta_picture_notation))
        metaData.add(context.getString(string.article_detail_meta_edition))
        metaData.add(context.getString(string.article_detail_meta_playing_time))
        metaData.add(context.getString(string.article_detail_meta_requirements))
        metaData.add(context.getString(string.article_detail_meta_picuture_format))
        if (shopType === ShopType.AUDIO_BOOK_DOWNLOADS) {
            metaData.add(context.getString(string.article_detail_meta_audio_format_audiobooks_download))
        } else {
            metaData.add(context.getString(string.article_detail_meta_audio_format))
        }
        metaData.add(context.getString(string.article_detail_meta_director))
        metaData.add(context.getString(string.article_detail_meta_conductor))
        metaData.add(context.getString(string.article_detail_meta_illustrator))
        metaData.add(context.getString(string.article_detail_meta_composer))
        metaData.add(context.getString(string.article_detail_meta_photograph))
        metaData.add(context.getString(string.article_detail_meta_translator))
        // Flex attribute keys are appended in the map's iteration order, skipping any key that
        // equals a label already listed. A flex attribute named like a built-in label therefore
        // appears at the built-in position.
        for (key in flexAttributes.keys) {
            if (key !in metaData) {
                metaData.add(key)
            }
        }
        // Keys of the additional information are appended as they come, without the duplicate
        // check used for flex attributes.
        article.informationSection?.additionalInformation?.let { additionalInformation ->
            for (additionalInfo in additionalInformation.entries) {
                metaData.add(additionalInfo.key)
            }
        }
        metaData.add(context.getString(string.article_detail_meta_isbn))
        // The EAN row is offered for every shop type except BOOKS.
        if (shopType !== ShopType.BOOKS) {
            metaData.add(context.getString(string.article_detail_meta_ean))
        }
        metaData.add(context.getString(string.article_detail_meta_sales_rank))
        metaData.add(context.getString(string.article_detail_meta_hearing_edition))
        metaData.add(context.getString(string.article_detail_meta_hearing_type))
        return metaData
    }

    /**
     * Returns "s1 s2" only when both parts are non-empty, and otherwise returns s1 unchanged. For
     * example, ("Foo", "3") gives "Foo 3", ("Foo", null) gives "Foo", and (null, "3") gives null,
     * so a number without a name is never shown.
     */
    private fun joinStrings(s1: String?, s2: String?): String? {
        var s: String? = s1
        if (!s1.isNullOrEmpty() && !s2.isNullOrEmpty()) {
            s = String.format("%s %s", s1, s2)
        }
        return s
    }

    /**
     * Puts the delimiter only between tokens. For example, ["a","b","c"] with ", " gives "a, b,
     * c". An empty list gives an empty string, which the empty-value filter in createMetaDataMap
     * later removes.
     */
    private fun listToString(stringList: List<String>, delimeter: String): String {
        val sb = StringBuilder()
        var idx = 0
        for (token in stringList) {
            sb.append(token)
            // The pre-increment compares the count of tokens written so far with the size, so no
            // delimiter follows the last token.
            if (++idx < stringList.size) {
                sb.append(delimeter)
            }
        }
        val joinedString = sb.toString()
        return joinedString
    }

    /**
     * Values are gathered as Any? because some are Ints or Longs. Each surviving value is turned
     * into text with toString and then passed through HtmlCompat.fromHtml, so tags become plain
     * text. Keys are localized labels or the article's own flex and additional-information keys.
     * Entries stored here but absent from getMetaDataOrder are harmless, because the order list
     * decides what is shown.
     */
    fun createMetaDataMap(context: Context, article: Article): Map<String, String> {
        // A hash map keeps no order; display order comes only from getMetaDataOrder.
        val metaDataMap: MutableMap<String, Any?> = hashMapOf()

        //Ausgabe, vorgefiltert nach Shoptyp - s.a. 'getMetaDataOrder'
        article.shopType.let { shopType ->
            if (shopType === ShopType.EBOOKS) {
                // For e-books the medium goes under the format label, the same split used by
                // getMetaDataOrder.
                article.medium?.let { medium ->
                    metaDataMap[context.getString(string.article_detail_meta_format)] =
                        medium
                }
                // E-book page counts go through a formatted string resource with numberOfPages as
                // its argument, whereas BOOKS store the raw number below.
                metaDataMap[context.getString(string.article_detail_meta_page_count)] =
                    context.getString(
                        string.article_detail_meta_page_count_value_ebook,
                        article.numberOfPages
                    )
            } else {
                article.medium?.let{ medium ->
                    metaDataMap[context.getString(string.article_detail_meta_medium)] =
                        medium
                }
            }
            // The raw Int is stored here and becomes text later through toString.
            if (shopType === ShopType.BOOKS) {
                metaDataMap[context.getString(string.article_detail_meta_page_count)] =
                    article.numberOfPages
            }
            // Only a positive amount is stored, so 0 or a negative amount yields no row.
            if (shopType === ShopType.AUDIO_BOOK_DOWNLOADS) {
                article.amount?.let{ amount ->
                    if (amount.toInt() > 0) {
                        metaDataMap[context.getString(string.article_detail_meta_audiobooks_downloads_amount)] =
                            amount.toInt()
                    }
                }
            } else {
                article.amount?.let { amount ->
                    if (amount.toInt() > 0) {
                        metaDataMap[context.getString(string.article_detail_meta_amount)] =
                            amount.toInt()
                    }
                }
            }

            //FSK
            val fsk = article.fsk
            // A numeric age takes precedence over the free text; for example, fskAge 12 gives
            // "12", and only a missing age falls back to fsk.text.
            val fskValue = fsk?.fskAge?.toString() ?: article.fsk?.text

            //Ausgabe, vorgefiltert nach Shoptyp - s.a. 'getMetaDataOrder'
            if (article.shopType === ShopType.MOVIES) {
                // MOVIES store the age under FSK and manufacturers under the movie-specific
                // manufacturer label.
                metaDataMap[context.getString(string.article_detail_fsk)] = fskValue
                metaDataMap[context.getString(string.article_detail_meta_movie_manufacturer)] =
                    article.manufacturers.toContributerString()
            } else if (article.shopType === ShopType.MUSIC) {
                // MUSIC also uses the FSK label but the general manufacturer label.
                metaDataMap[context.getString(string.article_detail_fsk)] = fskValue
                metaDataMap[context.getString(string.article_detail_meta_manufacturer)] =
                    article.manufacturers.toContributerString()
            } else {
                // Every other shop type stores the same age value under the USK label, which
                // getMetaDataOrder shows only for SOFTWARE and GAMES.
                metaDataMap[context.getString(string.article_detail_usk)] = fskValue
                metaDataMap[context.getString(string.article_detail_meta_manufacturer)] =
                    article.manufacturers.toContributerString()
            }
            article.energyEfficiencyClass?.let { it ->
                metaDataMap[context.getString(string.article_detail_meta_energy_efficiency_class)] =
                    it
            }
            // Unlike let, also runs even when the chain yields null, so a null is stored here and
            // removed by the empty-value filter. Only the first warning is used.
            article.informationSection?.warning?.firstOrNull()
                .also { warning ->
                    metaDataMap[context.getString(string.article_detail_meta_warning_notes)] =
                        warning
                }
            // takeIf makes the chain null for non-e-books, so the hint label then holds null and
            // is filtered out.
            article.informationSection
                ?.takeIf { article.isEBook() }
                ?.features
                .also { features ->
                    metaDataMap[context.getString(string.article_detail_meta_hint)] = features
                }
            metaDataMap[context.getString(string.article_detail_meta_speaker)] =
                article.narrators.toContributerString()
            article.binding?.let { it ->
                metaDataMap[context.getString(string.article_detail_meta_binding)] =
                    it
            }
            // An article without colours yields an empty string, which the filter drops.
            createColorsString(article).let { it ->
                metaDataMap[context.getString(string.article_detail_meta_color)] =
                    it
            }
            article.size?.let { it ->
                metaDataMap[context.getString(string.article_detail_meta_size)] =
                    it
            }
            article.platform?.let { it ->
                metaDataMap[context.getString(string.article_detail_meta_platform)] =
                    it
            }
            article.copyright?.let { copyright ->
                copyright.name?.let { name ->
                    metaDataMap[context.getString(string.article_detail_copyright)] =
                        name
                }
            }
            // The label is the article's own text or a default string. It is written to
            // familySharingKey first so that getMetaDataOrder and createMetaDataViewModel can find
            // this row, and then used as the map key with a localized yes or no.
            article.familySharing?.let { familySharing ->
                if (article.isDigitalArticle()) {
                    (familySharing.text
                        ?: context.getString(string.article_detail_meta_family_sharing))
                            .also {
                                familySharingKey = it
                            }
                            .also {
                                metaDataMap[it] =
                                    context.getString(if (familySharing.active) string.yes else string.no)
                            }
                }
            }
            // Text-to-speech is handled like family sharing, but only for EBOOKS, and its label
            // goes to textToSpeechKey.
            article.textToSpeech?.let { textToSpeech ->
                if (shopType === ShopType.EBOOKS) {
                    (textToSpeech.text
                        ?: context.getString(string.article_detail_meta_text_to_speech))
                            .also {
                                textToSpeechKey = it
                            }
                            .also {
                                metaDataMap[it] =
                                    context.getString(if (textToSpeech.active) string.yes else string.no)
                            }
                }
            }
            article.material?.let { material ->
                metaDataMap[context.getString(string.article_detail_meta_material)] =
                    material
            }
            metaDataMap[context.getString(string.article_detail_meta_editor)] = article.issuers.toContributerString()
            // Returns null when the lower age is negative, and then no row is stored.
            createAltersempfehlungString(
                article.recommendedAgeFrom,
                article.recommendedAgeTo
            )
                ?.let { recommendedAge ->
                    metaDataMap[context.getString(string.article_detail_recommended_age)] =
                        recommendedAge
                }
            metaDataMap[context.getString(string.article_detail_meta_release_date)] =
                article.releaseDateString
            // A non-blank product language takes precedence; otherwise the general language is
            // used, and both are capitalised by createLanguageString.
            if (!article.productLanguage.isNullOrBlank()) {
                createLanguageString(article.productLanguage)?.let { language ->
                    metaDataMap[context.getString(string.article_detail_language)] =
                        language
                }
            } else {
                createLanguageString(article.language)?.let { language ->
                    metaDataMap[context.getString(string.article_detail_language)] =
                        language
                }
            }
            metaDataMap[context.getString(string.article_detail_meta_authors)] = article.authors.toContributerString()
            metaDataMap[context.getString(string.article_detail_meta_interpret)] = article.interpreters.toContributerString()
            metaDataMap[context.getString(string.article_detail_meta_actors)] =
                article.actors.toContributerString()
            // Serial and series combine name and number through joinStrings, so a number alone is
            // dropped.
            joinStrings(
                article.serial,
                article.serialNr
            )?.let { serial ->
                metaDataMap[context.getString(string.article_detail_meta_serial)] =
                    serial
            }
            joinStrings(
                article.series,
                article.seriesNr
            )?.let { series ->
                metaDataMap[context.getString(string.article_detail_meta_series)] =
                    series
            }
            article.genre?.let { genre ->
                metaDataMap[context.getString(string.article_detail_genre)] =
                    genre
            }
            metaDataMap[context.getString(string.article_detail_meta_publisher)] = article.publishers.toContributerString()
            // Player counts use the from/to rules of createPlayerCountString, which returns null
            // when from is negative.
            createPlayerCountString(
                article.playersNumberFrom,
                article.playersNumberTo
            )?.let { playerCount ->
                metaDataMap[context.getString(string.article_detail_meta_number_of_players)] =
                    playerCount
            }
            // The dimensions row is stored only when all three measures are present and
            // non-negative.
            createDimensionsString(
                article.length,
                article.width,
                article.height
            )
                ?.let { dimensions ->
                    metaDataMap[context.getString(string.article_detail_meta_measurement)] =
                        dimensions
                }
            createWeightString(article.weight)?.let { weight ->
                metaDataMap[context.getString(string.article_detail_meta_weight)] =
                    weight
            }
            metaDataMap[context.getString(string.article_detail_meta_original_title)] =
                article.originalTitle
            metaDataMap[context.getString(string.article_detail_meta_school_forms)] =
                listToString(article.schoolForms, ", ")
            metaDataMap[context.getString(string.article_detail_meta_school_grades)] =
                listToString(article.schoolGrades, ", ")
            metaDataMap[context.getString(string.article_detail_meta_teaching_subjects)] =
                listToString(article.teachingSubjects, ", ")
            metaDataMap[context.getString(string.article_detail_meta_federal_states)] =
                listToString(article.federalStates, ", ")
            article.pictureNotation?.let { pictureNotation ->
                metaDataMap[context.getString(string.article_detail_meta_picture_notation)] =
                    pictureNotation
            }
            article.edition?.let { edition ->
                metaDataMap[context.getString(string.article_detail_meta_edition)] =
                    edition
            }
            // Audio books take their playing time from durationAudioBook, and all other types take
            // it from duration.
            if (shopType === ShopType.AUDIO_BOOKS || shopType === ShopType.AUDIO_BOOK_DOWNLOADS) {
                article.durationAudioBook?.let { duration ->
                    metaDataMap[context.getString(string.article_detail_meta_playing_time)] =
                        duration
                }
            } else {
                article.duration?.let { duration ->
                    metaDataMap[context.getString(string.article_detail_meta_playing_time)] =
                        duration
                }
            }
            article.systemRequirements?.let { systemRequirements ->
                metaDataMap[context.getString(string.article_detail_meta_requirements)] =
                    systemRequirements
            }
            article.aspectRatio?.let { aspectRatio ->
                metaDataMap[context.getString(string.article_detail_meta_picuture_format)] =
                    aspectRatio
            }
            // The audio format label depends on the shop type, matching the branch in
            // getMetaDataOrder.
            article.audioFormat?.let { audioFormat ->
                if (shopType === ShopType.AUDIO_BOOK_DOWNLOADS) {
                    metaDataMap[context.getString(string.article_detail_meta_audio_format_audiobooks_download)] =
                        audioFormat
                } else {
                    metaDataMap[context.getString(string.article_detail_meta_audio_format)] =
                        audioFormat
                }
            }
            metaDataMap[context.getString(string.article_detail_meta_director)] =
                article.directors.toContributerString()
            metaDataMap[context.getString(string.article_detail_meta_conductor)] =
                article.conductors.toContributerString()
            metaDataMap[context.getString(string.article_detail_meta_illustrator)] =
                article.illustrators.toContributerString()
            metaDataMap[context.getString(string.article_detail_meta_composer)] =
                article.composers.toContributerString()
            metaDataMap[context.getString(string.article_detail_meta_photograph)] =
                article.photographers.toContributerString()
            metaDataMap[context.getString(string.article_detail_meta_translator)] =
                article.translators.toContributerString()
            article.isbn13?.let { isbn ->
                metaDataMap[context.getString(string.article_detail_meta_isbn)] =
                    isbn
            }
            metaDataMap[context.getString(string.article_detail_meta_ean)] = article.ean
            article.brand?.let { brand ->
                metaDataMap[context.getString(string.article_detail_meta_brand)] =
                    brand
            }
            // Flex attributes overwrite any entry already stored under the same key. The
            // assignments after this loop (sales rank, hearing edition, hearing type) in turn
            // overwrite a flex attribute with one of those labels.
            for (key in article.flexAttributes.entries) {
                metaDataMap[key.key] = key.value
            }
            // The sales rank is stored as a Long and only when it is positive.
            article.globalSalesRank?.let { it ->
                it.rankCount?.let { amount ->
                    if (amount.toLong() > 0L) {
                        metaDataMap[context.getString(string.article_detail_meta_sales_rank)] =
                            amount.toLong()
                    }
                }
            }
            // Additional information only fills gaps: it never replaces a value stored above.
            article.informationSection?.additionalInformation?.let { addInfos ->
                for (entry in addInfos) {
                    val key = entry.key
                    // The check is true both when the key is absent and when it holds null, for
                    // example an empty warning, so such a null can be replaced here.
                    if (metaDataMap[key] == null) {
                        metaDataMap[key] = entry.value
                    }
                }
            }
            article.hearingEdition?.let { hearingEdition ->
                metaDataMap[context.getString(string.article_detail_meta_hearing_edition)] =
                    hearingEdition
            }
            article.hearingType?.let { hearingType ->
                metaDataMap[context.getString(string.article_detail_meta_hearing_type)] =
                    hearingType
            }
        }

        // Alle Ausgaben ohne Wert filtern.
        val resultMetaDataMap = metaDataMap
            .filterValues { data ->
                data != null && data.toString().isNotEmpty()
            }

        //Ergebnis: Parsen für HTML-Tags
        return resultMetaDataMap
            .mapValues { value ->
                HtmlCompat.fromHtml(
                    value.value.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                    .toString()
            }
    }

    /**
     * Builds the age range text. For example, (6, 10) gives "6 - 10 Jahre", (6, 6) or (6, -1)
     * gives "6 Jahre", and a negative from gives null even when to is set.
     */
    private fun createAltersempfehlungString(ageRangeFrom: Int, ageRangeTo: Int): String? {
        val result = StringBuilder()
        if (ageRangeFrom >= 0) {
            result.append(ageRangeFrom)
        }
        // The upper bound is added only above a valid lower bound, so (10, 6) gives just "10
        // Jahre".
        if (ageRangeTo >= 0 && ageRangeFrom >= 0 && ageRangeTo > ageRangeFrom) {
            result.append(" - ").append(ageRangeTo)
        }
        if (result.isNotEmpty()) {
            result.append(" Jahre")
        } else {
            return null
        }
        return result.toString()
    }

    /**
     * Joins the colour texts with "/". For example, red and blue give "red/blue", and no colours
     * give an empty string.
     */
    private fun createColorsString(article: Article): String =
        article.getColors()
            .map { it.text }
            .joinToString("/")

    /**
     * Uses the Double form of each measure. For example, (20.0, 15.0, 3.5) gives "20.0/15.0/3.5
     * cm", and a missing or negative value gives null.
     */
    private fun createDimensionsString(length: Double?, width: Double?, height: Double?): String? =
        if (length != null && width != null && height != null && length >= 0 && width >= 0 && height >= 0)
            "$length/$width/$height cm"
        else
            null

    /**
     * Capitalises only the first character and leaves the rest as it is. For example, "deutsch"
     * gives "Deutsch", "en" gives "En", and null or "" gives null.
     */
    private fun createLanguageString(language: String?): String? =
        language?.takeIf { it.isNotEmpty() }
            ?.let { nonEmptyLanguage ->
                when {
                    nonEmptyLanguage.length > 1 -> nonEmptyLanguage.substring(0, 1)
                        .uppercase() + nonEmptyLanguage.substring(1)
                    else -> nonEmptyLanguage.substring(0, 1)
                        .uppercase()
                }
            }

    /**
     * Since && binds tighter than ||, the second case covers from == to and a negative to. For
     * example, (2, 4) gives "2 - 4 Spieler", (3, 3) gives "3 Spieler", (2, -1) gives "2 Spieler",
     * and a negative from gives null.
     */
    private fun createPlayerCountString(from: Int, to: Int): String? = when {
        from >= 0 && to >= 0 && from != to -> "$from - $to Spieler"
        from >= 0 && to >= 0 && from == to || from >= 0 && to <= 0 -> "$from Spieler"
        else -> null
    }

    /**
     * Whole weights lose their decimals: 500.0 gives "500 g" while 250.5 gives "250.5 g". A null,
     * zero or negative weight gives null.
     */
    private fun createWeightString(weight: Double?) = when {
        weight == null || weight <= 0.0 -> null
        weight % 1 == 0.0 -> "${weight.toInt()} g"
        else -> "$weight g"
    }

    /**
     * Expects the map from createMetaDataMap for the same article, since that call also sets
     * familySharingKey. Labels without a value in the map are skipped, and map entries whose label
     * is not in the order are never returned.
     */
    fun createMetaDataViewModel(context: Context, article: Article, metaDataMap: Map<String, String>, mandantLinks: MandantLinks): List<MetaDataViewModel> {
        return getMetaDataOrder(context = context, article = article)
            .filter {
                val data = metaDataMap[it]
                // The blank check catches values that HTML stripping reduced to whitespace, which
                // the earlier empty-value filter could not see.
                !data.isNullOrBlank()
            }.map { key ->
                val dataValue: String? = metaDataMap[key]
                var metaDataViewModel = MetaDataViewModel(key = key, text = dataValue)
                when {
                    // Only the family-sharing row gets an info text, a link text and the landing
                    // page URL, with a separate info text for e-books and for audio book
                    // downloads. For any other shop type the row is left as it is.
                    key == familySharingKey && article.shopType == ShopType.EBOOKS ->
                        metaDataViewModel = metaDataViewModel.copy(
                            infoText = R.string.article_detail_meta_family_sharing_description_eBooks,
                            infoClickText = R.string.article_detail_meta_family_sharing_description_link,
                            url = mandantLinks.webFamilySharingLandingPage
                        )
                    key == familySharingKey && article.shopType == ShopType.AUDIO_BOOK_DOWNLOADS ->
                        metaDataViewModel = metaDataViewModel.copy(
                            infoText = R.string.article_detail_meta_family_sharing_description_audiobooksDownloads,
                            infoClickText = R.string.article_detail_meta_family_sharing_description_link,
                            url = mandantLinks.webFamilySharingLandingPage
                        )
                }
                metaDataViewModel
            }
    }
}
