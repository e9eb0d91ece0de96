/*
 * Parses session token and wishlist answers and maps the token with SessionTokenMapper into a name
 * and a list of key-value attributes. The same tests show which keys the parser insists on and
 * which ones it ignores.
 */
package eu.alvilio.data.mapper.sessiontoken

import com.squareup.moshi.JsonDataException
import eu.alvilio.data.model.WishlistEntity
import eu.alvilio.data.model.sessiontoken.SessionTokenEntity
import eu.alvilio.data.parse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Session token and wishlist answers: small entities whose adapters reject null and missing keys. */
class SessionTokenMapperTest {

    @Test
    fun mapsSessionTokenAnswer() {
        val token = SessionTokenMapper().map(parse<SessionTokenEntity>("""
            {"name": "SID", "attribute": [{"key": "Domain", "value": ".alvilio.de"}, {"key": "Max-Age", "value": 3600}]}
        """))

        assertEquals("SID", token.name)
        // untyped values are carried as their string form
        assertEquals(listOf("Domain=.alvilio.de", "Max-Age=3600.0"), token.attributes.map { "${it.key}=${it.value}" })
    }

    @Test
    fun nullAndMissingKeysAreRejected() {
        assertThrows(JsonDataException::class.java) {
            // An attribute with a null value is rejected during parsing.
            parse<SessionTokenEntity>("""{"name": "SID", "attribute": [{"key": "Secure", "value": null}]}""")
        }
        // A token without its attribute list is rejected as well.
        assertThrows(JsonDataException::class.java) { parse<SessionTokenEntity>("""{"name": "SID"}""") }
        // An unknown key such as "x" is ignored.
        assertEquals(listOf("A1", "A2"), parse<WishlistEntity>("""{"artikelnummern": ["A1", "A2"], "x": 1}""").artikelnummern)
        assertThrows(JsonDataException::class.java) { parse<WishlistEntity>("""{"artikelnummern": null}""") }
        assertThrows(JsonDataException::class.java) { parse<WishlistEntity>("""{}""") }
    }
}
