/*
 * Maps store info answers through StoreInfoMapper, which is built from its address, opening hours,
 * special opening hours, characteristics and picture mappers. The tests cover how the mandant
 * number is translated, how the display name and address are built from the name affix and the
 * address, and the reduced flag for stores sent without details. Parsing requires
 * onlineFilialabholung.
 */
package eu.alvilio.data.mapper.pos

import com.squareup.moshi.JsonDataException
import eu.alvilio.data.model.pos.StoreInfoEntity
import eu.alvilio.data.parse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Store info answers: the sub-mandant of a store, its display name and address, reduced stores. */
class StoreInfoMapperTest {

    private val mapper = StoreInfoMapper(
        AddressMapper(LocationPointMapper()), OpeningHoursMapper(), SpecialOpeningHoursMapper(),
        StoreCharacteristicsMapper(), PictureMapper()
    )

    /**
     * Parses and maps in one step, so parse errors also surface from this helper.
     */
    private fun store(json: String) = mapper.mapFromEntity(parse<StoreInfoEntity>(json))

    @Test
    fun mapsStoreInfoAnswer() {
        val store = store("""
            {"sapNr": 77, "name": "Alvilio", "namenszusatz": " ", "mandant": 2, "onlineFilialabholung": true,
             "adresse": {"strasseUndHausNr": "Markt 1", "plz": "10115", "stadt": "Berlin",
                         "koordinate": {"breitengrad": 52.5, "laengengrad": 13.4}},
             "oeffnungszeiten": [{"wochentag": "Mo-Fr", "uhrZeiten": "9-20", "urzeitenListe": [["09:00", "20:00"]]}],
             "sonderOeffnungszeiten": [{"wochentag": "Sa", "sonderSchliessung": true, "datum": "24.12."}],
             "eigenschaften": [{"typ": "cafe", "titel": "Café"}],
             "leiter": {"name": "Jana"}}
        """)

        // The sent mandant 2 comes back as 2003.
        assertEquals(2003, store.mandantId)
        // a blank name affix gives way to the city
        assertEquals("Berlin", store.displayName)
        // The parts are joined as street, a comma, then postal code and city.
        assertEquals("Markt 1, 10115 Berlin", store.displayAddress)
        assertEquals(listOf(52.5, 13.4), listOf(store.address?.geoLocation?.latitude, store.address?.geoLocation?.longitude))
        // No barrier-free flag is sent, so it defaults to false.
        assertFalse(store.address!!.isBarrierFree)
        assertEquals(listOf(listOf("09:00", "20:00")), store.openingHours!!.single().hoursList)
        assertTrue(store.specialOpeningHours!!.single().isSpecialClosing)
        assertEquals("Café", store.characteristics!!.single().title)
        assertEquals("Jana", store.directorName)
        assertTrue(store.storePickupActivated)
        // A store with an address and other details is not reduced, and the region id and distance
        // not sent default to 0.
        assertFalse(store.isReduced)
        assertEquals(listOf(0, 0), listOf(store.regionId, store.distance))
    }

    @Test
    fun storeWithoutDetailsIsReducedAndKeepsAnUnknownMandant() {
        val store = store("""{"sapNr": 5, "namenszusatz": "Hbf", "mandant": 3, "onlineFilialabholung": false}""")

        // Mandant 3 has no translation and is kept as sent.
        assertEquals(3, store.mandantId)
        assertEquals("Hbf", store.displayName)
        // Without an address the display address is an empty string.
        assertEquals("", store.displayAddress)
        assertTrue(store.isReduced)
        // Expected translations: 4 gives 4002, 37 gives 37002, 51 gives 51003, and a null mandant
        // gives 0.
        assertEquals(listOf(4002, 37002, 51003, 0), listOf(4, 37, 51, null).map {
            store("""{"mandant": $it, "onlineFilialabholung": false}""").mandantId
        })
        // Without onlineFilialabholung, parsing throws.
        assertThrows(JsonDataException::class.java) { parse<StoreInfoEntity>("""{"sapNr": 5}""") }
    }
}
