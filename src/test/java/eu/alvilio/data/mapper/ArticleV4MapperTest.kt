/*
 * Maps article answers parsed with the app's Moshi through ArticleV4Mapper. The mapper is built
 * from real sub-mappers and testBootstrap, so shop 7 maps to EBOOKS. article(extra) builds one
 * base JSON with id, title, shop 7 and form, then splices extra fields in before its closing
 * brace. The tests check price selection, person and producer roles, release date labels by
 * precision and age recommendation units.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.data.parse
import eu.alvilio.data.testBootstrap
import eu.alvilio.domain.model.AgeRecommendation
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.model.ShippingCostsType
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.hasRecommendedAgeOver18
import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class ArticleV4MapperTest {

    private val mapper = ArticleV4Mapper(
        PurchasabilityV4Mapper(), PriceV4Mapper(), ShippingCostsTypeMapper(), DateDetailV4Mapper(),
        PictureV4Mapper(), ShopV4Mapper(), ReviewStatisticsV4Mapper(), PersonV4Mapper(),
        ProducerV4Mapper(), LegacyProducerV4Mapper(), GroupCharacteristicsV4Mapper(ColorV4Mapper()),
        FskV4Mapper(), ColorV4Mapper(), TrackV4Mapper(TrackSampleV4Mapper()), BadgeV4Mapper(), testBootstrap()
    )

    /**
     * extra must start with a comma, and an empty extra gives the base article.
     */
    private fun article(extra: String) = mapper.mapFromEntity(parse<ArtikelV4Entity>("""
        {"ID": {"matnr": "A100", "ean": "9780000000001", "isbn13": "9780000000001"},
         "titel": "Tinte", "shop": {"identNr": 7, "label": "eBook"},
         "form": {"typ": "Einband", "text": "EPUB"} $extra}
    """))

    @Test
    fun mapsArticleAnswer() {
        // The prices hold two "verkauf" entries, one "streich" and one "abo"; the second "verkauf"
        // amount of 1 must be ignored.
        val article = article("""
            , "versandkostenTyp": "Versandkostenfrei",
            "meldeschluessel": {"text": "Sofort lieferbar", "kaufbar": "k"},
            "preise": [
              {"typ": "verkauf", "betrag": 1299, "waehrung": {"text": "EUR"}, "streichpreisart": "uvp"},
              {"typ": "streich", "betrag": 1599},
              {"typ": "verkauf", "betrag": 1},
              {"typ": "abo", "betrag": 999, "streichpreisart": "other"}
            ],
            "personen": [{"name": "Cornelia", "typ": "Autor"}, {"name": "Rainer", "typ": "Sprecher"}],
            "produzent": {"name": "Dressler", "typ": "Verlag"},
            "serie": {"name": "Tintenwelt", "nummer": "1"}
        """)

        assertEquals("A100", article.matNr)
        assertEquals(9780000000001L, article.ean)
        assertEquals(ShopType.EBOOKS, article.shopType)
        // "Versandkostenfrei" maps to FREE.
        assertEquals(ShippingCostsType.FREE, article.shippingCostsType)
        assertEquals(PurchaseType.PURCHASABLE, article.purchasability?.purchasable)
        // format joins the shop label with the form text in parentheses, while binding takes the
        // form text alone.
        assertEquals("eBook (EPUB)", article.format)
        assertEquals("EPUB", article.binding)
        assertNull(article.medium)
        // the first price of each type counts, the strike price type matches case-insensitively
        assertEquals(1299, article.retailPrice?.amount)
        assertEquals(Price.StrikePriceType.UVP, article.retailPrice?.strikePriceType)
        // The strike price entry has no currency of its own, yet it reports EUR.
        assertEquals(1599, article.previousPrice?.amount)
        assertEquals("EUR", article.previousPrice?.currency)
        // The unknown strike price type "other" maps to UNSUPPORTED.
        assertEquals(Price.StrikePriceType.UNSUPPORTED, article.subscriptionPrice?.strikePriceType)
        // No basic price entry is given, so basicPrice is null.
        assertNull(article.basicPrice)
        // Persons are split by typ: Autor goes to authors and Sprecher goes to narrators.
        assertEquals(listOf("Cornelia"), article.authors.map { it.text })
        assertEquals(listOf("Rainer"), article.narrators.map { it.text })
        // The Verlag producer becomes both publisher and the only entry of publishers, while
        // manufacturer stays null.
        assertEquals("Dressler", article.publisher?.text)
        assertEquals(listOf("Dressler"), article.publishers.map { it.text })
        assertNull(article.manufacturer)
        assertEquals("Tintenwelt", article.serial)
    }

    @Test
    fun releaseDateLabelFollowsThePrecisionGiven() {
        // Year 0 gives an empty label and month 0 gives the year alone. Month 3 gives "03.2021",
        // and adding day 5 gives "05.03.2021".
        assertEquals("", article(""", "voeDatum": {"jahr": 0}""").releaseDateString)
        assertEquals("2021", article(""", "voeDatum": {"jahr": 2021, "monat": 0}""").releaseDateString)
        assertEquals("03.2021", article(""", "voeDatum": {"jahr": 2021, "monat": 3}""").releaseDateString)
        val full = article(""", "voeDatum": {"jahr": 2021, "monat": 3, "tag": 5}""")
        assertEquals("05.03.2021", full.releaseDateString)
        val date = Calendar.getInstance().apply { time = full.releaseDate!! }
        // Calendar months count from 0, so month 3 in the answer is Calendar.MARCH.
        assertEquals(listOf(2021, Calendar.MARCH, 5), listOf(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE)))
    }

    @Test
    fun ageRecommendationNeedsAKnownUnit() {
        // "J" maps to YEARS, and a lower bound of 18 counts as over 18. The same bound in "M"
        // (months) does not.
        val years = article(""", "altersempfehlung": {"von": 18, "bis": 99, "alterseinheit": "J"}""")
        assertEquals(AgeRecommendation(18, 99, AgeRecommendation.AgeUnit.YEARS), years.ageRecommendation)
        assertTrue(years.ageRecommendation!!.hasRecommendedAgeOver18())
        val months = article(""", "altersempfehlung": {"von": 18, "alterseinheit": "M"}""")
        assertFalse(months.ageRecommendation!!.hasRecommendedAgeOver18())

        // The unknown unit "W" drops the recommendation, yet recommendedAgeFrom still takes 6.
        // With no recommendation at all, it is -1.
        val unknownUnit = article(""", "altersempfehlung": {"von": 6, "bis": 8, "alterseinheit": "W"}""")
        assertNull(unknownUnit.ageRecommendation)
        assertEquals(6, unknownUnit.recommendedAgeFrom)
        assertEquals(-1, article("").recommendedAgeFrom)
        // A non-numeric EAN maps to 0 here as well.
        assertEquals(0L, mapper.mapFromEntity(parse<ArtikelV4Entity>("""{"ID": {"matnr": "B", "ean": "12a"}}""")).ean)
    }

    /**
     * Without an ID, Moshi throws while parsing, before any mapping.
     */
    @Test(expected = JsonDataException::class)
    fun articleWithoutIdIsRejected() {
        parse<ArtikelV4Entity>("""{"titel": "no id"}""")
    }
}
