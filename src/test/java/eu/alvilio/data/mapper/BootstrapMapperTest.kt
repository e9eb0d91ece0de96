/*
 * Maps a bootstrap answer with global links, one mandant and category settings through
 * BootstrapMapper. The tests check link lookup by rel, country parsing, shop type and layout
 * resolution, and a Java serialisation round trip of the category mapping. Only the country
 * varies, injected by bootstrapJson, so one template serves both the passing cases and the failing
 * one. An unknown country makes the whole mapping throw rather than skipping the mandant.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BootstrapEntity
import eu.alvilio.data.parse
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.domain.model.ShopType
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BootstrapMapperTest {

    private val mapper = BootstrapMapper(ShopTypeMapper())

    /**
     * The mandant's links repeat one rel and leave others out. The second category has a wrongly
     * cased shop type and an unknown layout, so first-match lookup and both fallbacks are
     * exercised.
     */
    private fun bootstrapJson(country: String) = """
        {
          "links": [
            {"rel": "restOAuthLoginURL", "href": "https://auth/token"},
            {"rel": "restOnlineReaderURL", "href": "https://reader"}
          ],
          "mandants": [{
            "mandantId": 2, "domain": "alvilio.de", "text": "Alvilio (DE)", "country": "$country",
            "webCookieHost": null, "settings": null,
            "links": [
              {"rel": "restShoppingCartServiceURL_V2", "href": "https://cart/"},
              {"rel": "restShoppingCartServiceURL_V2", "href": "https://cart-second/"},
              {"rel": "restUserMainStoreURL", "href": "https://mainstore/"},
              {"rel": "webImprintURL", "href": "https://imprint"},
              {"rel": "webRedeemEbookURL", "href": "https://redeem-old"}
            ]
          }],
          "settings": {
            "categoryMapping": {
              "defaultCategoryInfo": {"filterBlacklist": [], "shopType": "books", "layout": "layout_books"},
              "categories": [
                {"linkedShopIds": [7], "filterBlacklist": ["x"], "shopType": "ebooks", "layout": "search"},
                {"linkedShopIds": [8], "filterBlacklist": [], "shopType": "Books", "layout": "nonsense"}
              ]
            },
            "sortOptions": ["relevance"],
            "giftCardValidationRegex": null
          }
        }
    """

    @Test
    fun mapsBootstrapAnswerWithLinksPerMandant() {
        val bootstrap = mapper.mapFromEntity(parse<BootstrapEntity>(bootstrapJson("DE")))

        // The global rel restOAuthLoginURL feeds restOAuthTokenLink. No rel in the list feeds the
        // revoke link, so it stays null.
        assertEquals("https://auth/token", bootstrap.links.restOAuthTokenLink)
        assertEquals("https://reader", bootstrap.links.webOnlineReaderLink)
        assertNull(bootstrap.links.restOAuthRevokeLink)

        val mandant = bootstrap.mandants.single()
        // The country string is matched to a Mandant.Country constant; "DE" gives Country.DE.
        assertEquals(Mandant.Country.DE, mandant.country)
        // the first link of a rel wins; a rel that is not sent stays null
        assertEquals("https://cart/", mandant.links.restCartBaseLink)
        assertEquals("https://imprint", mandant.links.webImprintLink)
        // The rel webRedeemEbookURL feeds the old redeem download code link.
        assertEquals("https://redeem-old", mandant.links.oldRedeemDownloadCodeURL)
        assertNull(mandant.links.restWishlistBaseLink)
        // one rel feeds both the main store and the favourite store service
        assertEquals("https://mainstore/", mandant.links.restUserMainStoreURL)
        assertEquals("https://mainstore/", mandant.links.restCustomerFavoriteV1Link)
    }

    @Test
    fun mapsCategoriesShopTypesAndLayouts() {
        val settings = mapper.mapFromEntity(parse<BootstrapEntity>(bootstrapJson("AT"))).settings

        assertEquals(ShopType.BOOKS, settings.categoryMapping.defaultCategoryInfo.shopType)
        assertEquals(ShopLayout.BOOKS, settings.categoryMapping.defaultCategoryInfo.layout)
        // Destructuring needs at least two categories and relies on the JSON array order being
        // kept.
        val (ebooks, unknown) = settings.categoryMapping.categories
        assertEquals(ShopType.EBOOKS, ebooks.shopType)
        assertEquals(ShopLayout.SEARCH, ebooks.layout)
        // shop type names match case-sensitively, unknown layouts fall back to GENERAL
        assertEquals(ShopType.GENERAL, unknown.shopType)
        assertEquals(ShopLayout.GENERAL, unknown.layout)
        // The answer sends no disabled mandants, which gives an empty list rather than null.
        assertEquals(emptyList<Any>(), settings.disabledMandants)
    }

    @Test
    fun categoryMappingSurvivesJavaSerialization() {
        val mapping = mapper.mapFromEntity(parse<BootstrapEntity>(bootstrapJson("DE"))).settings.categoryMapping
        // ObjectOutputStream throws NotSerializableException if any object reachable from the
        // mapping does not implement Serializable, so this line alone already checks the whole
        // graph.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(mapping) } }.toByteArray()

        // readObject builds a new object graph, so this equality holds only if the mapping and its
        // nested parts compare by value.
        assertEquals(mapping, ObjectInputStream(bytes.inputStream()).readObject())
    }

    /**
     * "XX" matches no country constant. The IllegalArgumentException escapes mapFromEntity, so the
     * caller gets no bootstrap at all.
     */
    @Test(expected = IllegalArgumentException::class)
    fun unknownCountryFailsTheWholeBootstrap() {
        mapper.mapFromEntity(parse<BootstrapEntity>(bootstrapJson("XX")))
    }
}
