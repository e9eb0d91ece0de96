/*
 * Maps search answers parsed with the app's Moshi through ArticleSearchResultMapper. The mapper is
 * built from real sub-mappers, and its list mapper uses testBootstrap, where shop 7 maps to EBOOKS
 * and every other shop maps to GENERAL. Parsing happens first, so JSON that breaks the entity's
 * required fields fails before any mapping.
 */
package eu.alvilio.data.mapper

import com.squareup.moshi.JsonDataException
import eu.alvilio.data.model.ArticleSearchResultEntity
import eu.alvilio.data.parse
import eu.alvilio.data.testBootstrap
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.domain.model.ShopType
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ArticleSearchResultMapperTest {

    private val listArticleMapper = ListArticleMapper(
        PurchasabilityV4Mapper(), PriceV4Mapper(), DateDetailV4Mapper(), ShopV4Mapper(),
        ReviewStatisticsV4ListMapper(), PersonV4Mapper(), ProducerV4Mapper(), LegacyProducerV4Mapper(),
        BadgeV4Mapper(), testBootstrap()
    )
    private val mapper = ArticleSearchResultMapper(
        listArticleMapper, SortingOptionMapper(SortingOptionNodeMapper()), AfterSearchNavigationMapper(),
        SearchCampaignMapper(), StockInformationMapper()
    )

    @Test
    fun mapsSearchAnswer() {
        // The payload has a total of 40, one original article, one listed article in shop 7 and
        // three navigation groups.
        val result = mapper.mapFromEntity(parse<ArticleSearchResultEntity>("""
            {"gesamtanzahlArtikel": 40,
             "originalArtikelliste": [{"identifier": {"matnr": "O1"}, "titel": "Original"}],
             "artikelliste": [
               {"identifier": {"matnr": "L1", "ean": "12a"}, "titel": "Liste", "shop": {"identNr": 7},
                "preise": [{"typ": "verkauf", "betrag": 800}],
                "coverbild": {"gross": {"uri": "https://big"}, "listeGross": {"uri": "https://list"}}}
             ],
             "paginierung": {"naechsteSeiteVerfuegbar": true},
             "sortieroptionen": {"aktiveSortieroption": {"aktiv": true, "bezeichnung": "Relevanz", "parameterwert": "rel"}},
             "asn": {"gruppen": [
               {"id": "preis", "bezeichnung": "Preis", "gruppenTyp": "SLIDER", "inhaltsTyp": "TEXT",
                "aktiveElemente": [{"id": "p", "parameter": "preis", "parameterwert": "5 - 20",
                                    "minimum": 5, "maximum": 20, "absolutMinimum": 0, "absolutMaximum": 50}]},
               {"id": "x", "gruppenTyp": "BAUM", "inhaltsTyp": "XYZ"},
               {"gruppenTyp": "EXOT", "inhaltsTyp": "VERFUEGBARKEITFAVORITENFILIALE",
                "inaktiveElemente": [{"bezeichnung": "In meiner Filiale"}]}
             ]}}
        """))

        // originals come first and count on top of the reported total
        assertEquals(41, result.total)
        // Original articles come before listed ones.
        assertEquals(listOf("O1", "L1"), result.articles.map { it.matNr })
        val listed = result.articles[1]
        // The listed article's shop 7 resolves to EBOOKS. The original article has no shop, so it
        // falls back to GENERAL.
        assertEquals(ShopType.EBOOKS, listed.shopType)
        assertEquals(ShopType.GENERAL, result.articles[0].shopType)
        // The EAN "12a" is not numeric and maps to 0.
        assertEquals(0L, listed.ean)
        assertEquals(800, listed.retailPrice?.amount)
        // The large cover comes from listeGross and the thumbnail from gross.
        assertEquals("https://list", listed.cover?.large)
        assertEquals("https://big", listed.cover?.thumbnail)
        assertTrue(result.pagination!!.nextPageAvailable)
        assertEquals("rel", result.sortingOption?.activeSortingOption?.parameterValue)
        // An answer without a title maps to an empty string, and one without campaigns maps to
        // null.
        assertEquals("", result.title)
        assertNull(result.searchCampaigns)

        // groups of an unknown content type are dropped, unknown group types are kept
        val groups = result.afterSearchNavigation!!.groups
        // Of the three groups, "preis" is kept and the XYZ content type group is dropped. The
        // third group has no id and is kept as "invalid_id".
        assertEquals(listOf("preis", "invalid_id"), groups.map { it.id })
        val slider = groups[0].activeElements.single()
        assertEquals(AfterSearchNavigationGroup.GroupType.SLIDER, groups[0].groupType)
        assertEquals("preis", slider.parameterKey)
        assertEquals("5 - 20", slider.parameterValue)
        assertEquals(listOf(5, 20, 0, 50), listOf(slider.minimum, slider.maximum, slider.absoluteMinimum, slider.absoluteMaximum))
        val clickAndCollect = groups[1]
        assertEquals(AfterSearchNavigationGroup.ContentTye.CLICK_AND_COLLECT, clickAndCollect.contentType)
        assertEquals(AfterSearchNavigationGroup.GroupType.UNSUPPORTED, clickAndCollect.groupType)
        val element = clickAndCollect.inactiveElements.single()
        // An element without limits gets 0 as its minimum and 1 as its maximum.
        assertEquals(listOf(0, 1), listOf(element.minimum, element.maximum))
        assertFalse(element.autoSelected)
    }

    @Test
    fun searchResultWithPaginationAndStockSurvivesJavaSerialization() {
        // Pagination and branch stock are included, so their types are also serialized.
        val result = mapper.mapFromEntity(parse<ArticleSearchResultEntity>("""
            {"gesamtanzahlArtikel": 1, "artikelliste": [{"identifier": {"matnr": "L1"}, "titel": "Liste"}],
             "paginierung": {"naechsteSeiteVerfuegbar": true},
             "filialbestand-rsi": [{"matnr": "L1", "roughStockIndicator": 1}]}
        """))
        // Written to bytes with Java serialization; equality after reading back requires every
        // object in the result graph to compare by value.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(result) } }.toByteArray()

        assertEquals(result, ObjectInputStream(bytes.inputStream()).readObject())
    }

    /**
     * Without gesamtanzahlArtikel, Moshi throws while parsing, before the mapper runs.
     */
    @Test(expected = JsonDataException::class)
    fun answerWithoutTotalIsRejected() {
        parse<ArticleSearchResultEntity>("""{"artikelliste": []}""")
    }
}
