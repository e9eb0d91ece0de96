/*
 * Parses German-keyed JSON answers with the shared parse helper, then maps them through the
 * bookseller search, article review statistics and reviewer profile mappers and checks the domain
 * values. The search mapper is built by hand from its nested profile, bookseller, store and review
 * mappers, so one test covers the whole chain from entity to model. A separate test shows that the
 * parser itself rejects a null or missing paging field before any mapper runs.
 */
package eu.alvilio.data.mapper

import com.squareup.moshi.JsonDataException
import eu.alvilio.data.model.BooksellerSearchResultEntity
import eu.alvilio.data.model.BewertungsstatistikV4Entity
import eu.alvilio.data.model.ReviewerProfileEntity
import eu.alvilio.data.parse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** Reviews: bookseller search with profiles and their reviews, article review statistics, reviewer profiles. */
class BooksellerSearchResultMapperTest {

    /**
     * The nesting follows the entity: the profile mapper hands the bookseller part, with its
     * store, and the review list to their own mappers.
     */
    private val mapper = BooksellerSearchResultMapper(
        BooksellerProfileMapper(BooksellerMapper(BooksellerStoreMapper()), BooksellerReviewMapper())
    )

    /**
     * A single-element page out of three. Its one profile has expertise entries under differing
     * keys, a null favourite author list and a review without a title or article number, so each
     * fallback shows up in the result.
     */
    private val page = """
        {"seite": 1, "anzahlSeiten": 3, "elementeProSeite": 1, "anzahlElementeTotal": 3,
         "elemente": [{"id": 5, "name": "Jana", "bildUrl": null, "favorisiert": true, "anzahlBewertungen": 1,
           "buchhaendler": {"id": 5, "bewerterLevel": 2, "filiale": {"sapId": 77, "name": "Mitte"},
                            "experteFuer": [{"a": "Krimi"}, {"b": "Fantasy"}], "lieblingsautoren": null},
           "bewertungen": [{"id": 9, "bewerterId": 5, "anzahlSterne": 4, "datum": "2024-01-02",
                            "promoted": false, "artikel": {"bildUrl": "https://cover"}}]}]}
    """

    @Test
    fun mapsBooksellerSearchAnswer() {
        val result = mapper.mapFromEntity(parse<BooksellerSearchResultEntity>(page))

        // Paging numbers pass through unchanged: page 1 of 3, one element per page, 3 in total.
        assertEquals(listOf(1, 3, 1, 3), listOf(result.page, result.pageCount, result.elementsPerPage, result.totalElementCount))
        val profile = result.elements!!.single()
        assertTrue(profile.favorized)
        val bookseller = profile.bookseller!!
        // Each expertise entry contributes its value whatever its key, so {a: Krimi} and {b:
        // Fantasy} give both names in their order.
        assertEquals(listOf("Krimi", "Fantasy"), bookseller.areaOfExpertise)
        // A null author list in the JSON comes out as an empty list, not null.
        assertEquals(emptyList<String>(), bookseller.favoriteAuthors)
        assertEquals("Mitte", bookseller.store?.name)
        val review = profile.reviews.single()
        // the review image falls back to the article cover; missing texts become ""
        assertEquals("https://cover", review.imageUrl)
        assertEquals("", review.title)
        assertEquals("", review.matNr)
    }

    @Test
    fun nullAndMissingPagingFieldsAreRejected() {
        // Both a null value and a dropped "seite" key raise JsonDataException inside parse, so no
        // entity reaches the mapper.
        assertThrows(JsonDataException::class.java) {
            parse<BooksellerSearchResultEntity>(page.replace("\"seite\": 1", "\"seite\": null"))
        }
        assertThrows(JsonDataException::class.java) {
            parse<BooksellerSearchResultEntity>(page.replace("\"seite\": 1,", ""))
        }
    }

    @Test
    fun mapsArticleReviewStatistics() {
        val statistic = ReviewStatisticsV4Mapper().mapFromEntity(parse<BewertungsstatistikV4Entity>("""
            {"total": 12, "durchschnitt": 4.5, "sterneStatistik": [{"anzahlSterne": 5, "total": 8}, {"total": null}]}
        """))

        // The double average 4.5 becomes the Float rating 4.5f.
        assertEquals(4.5f, statistic.rating)
        assertEquals(12, statistic.reviewCount)
        // A star entry with a null total and no star count maps to 0 stars and a total of 0 and is
        // kept in the list.
        assertEquals(listOf(5 to 8, 0 to 0), statistic.reviewStarStatistic.map { it.starCount to it.total })
    }

    @Test
    fun mapsReviewerProfileAnswer() {
        val profile = ReviewerProfileMapper().mapFromEntity(parse<ReviewerProfileEntity>("""
            {"identNr": 3, "geburtstag": 86400000, "anzahlBewertungen": 4, "buchProfi": true}
        """))

        assertEquals(3L, profile.id)
        // Ids the answer does not send default to -1, and counts it does not send default to 0.
        assertEquals(-1L, profile.clientId)
        assertEquals(-1L, profile.storeId)
        // The birthday number is read as epoch milliseconds: 86400000 is one day after the epoch.
        assertEquals(Date(86400000), profile.birthday)
        assertEquals(listOf(false, true), listOf(profile.bookseller, profile.bookProfessional))
        assertEquals(listOf(4, 0, 0), listOf(profile.reviewsCount, profile.positiveReviewsCount, profile.negativeReviewsCount))
    }
}
