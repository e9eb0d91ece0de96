/*
 * Maps a cart answer through CartMapper, which needs the test bootstrap to turn each article's
 * shop id into a shop type. The test checks the defaults for a missing count, price and shop id. A
 * second test shows that a cart without an id is refused already by the parser.
 */
package eu.alvilio.data.mapper

import com.squareup.moshi.JsonDataException
import eu.alvilio.data.model.cart.CartEntity
import eu.alvilio.data.parse
import eu.alvilio.data.testBootstrap
import eu.alvilio.domain.model.ShopType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CartMapperTest {

    /**
     * testBootstrap supplies the shop data; the test expects shop 7 to resolve to EBOOKS.
     */
    private val mapper = CartMapper(testBootstrap())

    @Test
    fun mapsCartAnswer() {
        val cart = mapper.mapFromEntity(parse<CartEntity>("""
            {"warenkorbId": "c-1", "gesamtAnzahl": null, "summe": {"betrag": 2098, "waehrung": "EUR"},
             "positionen": [
               {"id": "p1", "menge": 2, "hinzugefuegtAm": 1700000000000, "positionspreis": "20,98 €",
                "personalisierteEigenschaften": [{"label": "Gravur", "value": "Anna"}, {"label": "Leer", "value": ""}],
                "artikel": {"matnr": "A1", "shopId": 7, "titel": "Tinte", "zusatzinformation": "Funke",
                            "digital": true, "preis": {"verkaufsbetrag": 1049, "waehrung": "EUR"}}},
               {"id": "p2", "personalisierteEigenschaften": [], "artikel": {"matnr": "A2"}}
             ]}
        """))

        assertEquals("c-1", cart.cartId)
        // A null gesamtAnzahl becomes a total count of 0.
        assertEquals(0, cart.totalCount)
        assertEquals(2098L, cart.sum?.amount)
        // The answer sends no filtered positions, so they stay null.
        assertNull(cart.filteredPositions)
        val (first, second) = cart.positions!!
        assertEquals(2, first.count)
        // The formatted price string is passed through exactly as sent.
        assertEquals("20,98 €", first.formattedPrice)
        // personalisation entries without a value are dropped
        assertEquals(listOf("Gravur" to "Anna"), first.personalInformation!!.map { it.label to it.value })
        val article = first.article!!
        assertEquals(ShopType.EBOOKS, article.shopType)
        // The zusatzinformation field ends up as the article's author.
        assertEquals("Funke", article.author)
        assertEquals(1049L, article.price?.retailPrice)
        // without shop id the article is looked up as shop -1; without price all amounts are null
        assertEquals(ShopType.GENERAL, second.article!!.shopType)
        assertNull(second.article!!.price?.retailPrice)
    }

    @Test(expected = JsonDataException::class)
    fun cartWithoutIdIsRejected() {
        // warenkorbId is required, so parsing fails before any mapping happens.
        parse<CartEntity>("""{"positionen": []}""")
    }
}
