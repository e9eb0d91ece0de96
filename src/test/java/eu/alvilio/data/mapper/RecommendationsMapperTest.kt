/*
 * Maps recommendation entries through RecommendationsMapper. It checks one fully filled entry, one
 * bare entry and a null input. The test expects decimal prices to become whole cents and a rating
 * sent as ten times its value to be scaled back. Parse-level tests show that a missing matNr
 * rejects the whole answer, while a null ean only defaults that one entry.
 */
package eu.alvilio.data.mapper

import com.squareup.moshi.JsonDataException
import eu.alvilio.data.model.RecommendationSearchResultEntity
import eu.alvilio.data.parse
import eu.alvilio.data.testBootstrap
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.ShopType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** Recommendation answers (home, article page, empty result list): decimal prices, ratings scaled by ten. */
class RecommendationsMapperTest {

    /**
     * testBootstrap lets the shop identNr 7 resolve to EBOOKS; ShopV4Mapper handles the shop part
     * itself.
     */
    private val mapper = RecommendationsMapper(BadgeV4Mapper(), testBootstrap(), ShopV4Mapper())

    @Test
    fun mapsRecommendationAnswer() {
        val answer = parse<RecommendationSearchResultEntity>("""
            {"empfehlungen": [
              {"tracking": {"retn": "R1"},
               "artikeldaten": {"matNr": "A1", "ean": 978, "titel": "Tinte", "shop": {"identNr": 7},
                 "formatbezeichnung": "eBook", "meldetext": "Sofort lieferbar",
                 "coverbild": {"listeGross": {"uri": "https://cover"}},
                 "autor": {"autoren": [{"name": "Cornelia"}, {"personenId": 2}]},
                 "bewertungsStatistik": {"anzahl": 12, "bewertung": 45},
                 "preis": {"preisDecimal": 19.99, "uvp": true},
                 "alterPreis": {"preisDecimal": 24.5, "isoWaehrung": "CHF"},
                 "grundpreis": {"preisDecimal": 10, "grundpreismenge": "1 kg"}}},
              {"artikeldaten": {"matNr": "A2", "preis": {}}}
            ]}
        """)
        // mapFromEntity takes the whole list and keeps its order, giving exactly two results here.
        val (full, bare) = mapper.mapFromEntity(answer.empfehlungen)

        // The tracking retn becomes retnr. The bare entry sends no tracking, so its retnr is null.
        assertEquals("R1", full.retnr)
        val article = full.article
        assertEquals(listOf(978L, "A1", ShopType.EBOOKS, "eBook"), listOf(article.ean, article.matNr, article.shopType, article.format))
        assertEquals("Sofort lieferbar", article.purchasability?.text)
        assertEquals("https://cover", article.cover?.thumbnail)
        // An author entry without a name is dropped, leaving only "Cornelia".
        assertEquals(listOf("Cornelia"), article.authors.map { it.text })
        // The rating 45 is divided by ten, giving 4.5f.
        assertEquals(4.5f, article.reviewStatistics?.rating)
        assertEquals(12, article.reviewStatistics?.reviewCount)
        // decimal amounts become cents; EUR unless a currency is sent; a base price marks the main price
        val retail = article.retailPrice!!
        // 19.99 becomes 1999 cents, uvp true selects the UVP strike price type, and
        // basicPriceLiable is true because a grundpreis is present.
        assertEquals(listOf(1999, "EUR", Price.StrikePriceType.UVP, true), listOf(retail.amount, retail.currency, retail.strikePriceType, retail.basicPriceLiable))
        // 24.5 in CHF becomes 2450, and the sent currency is kept.
        assertEquals(listOf(2450, "CHF"), listOf(article.previousPrice?.amount, article.previousPrice?.currency))
        // A base price of 10 becomes 1000 cents, and its quantity text is kept unchanged.
        assertEquals(1000, article.basicPrice?.amount)
        assertEquals("1 kg", article.basicPrice?.basicPriceQuantity)

        assertNull(bare.retnr)
        // An empty price object still yields a price, with amount 0 and no base price liability.
        assertEquals(listOf(0, false), listOf(bare.article.retailPrice?.amount, bare.article.retailPrice?.basicPriceLiable))
        assertEquals(ShopType.GENERAL, bare.article.shopType)
        // A null list maps to an empty list.
        assertEquals(emptyList<Any>(), mapper.mapFromEntity(null))
    }

    @Test
    fun recommendationWithoutMatNrIsRejected() {
        assertThrows(JsonDataException::class.java) {
            // matNr is required inside artikeldaten, so parsing throws for the whole answer.
            parse<RecommendationSearchResultEntity>("""{"empfehlungen": [{"artikeldaten": {"titel": "ohne"}}]}""")
        }
    }

    @Test
    fun recommendationWithNullEanKeepsTheList() {
        val answer = parse<RecommendationSearchResultEntity>("""
            {"empfehlungen": [{"artikeldaten": {"matNr": "A1", "ean": null}}, {"artikeldaten": {"matNr": "A2", "ean": 978}}]}
        """)
        // A null ean becomes 0L and the other entry is kept, so the list still has two elements.
        assertEquals(listOf(0L, 978L), mapper.mapFromEntity(answer.empfehlungen).map { it.article.ean })
    }
}
