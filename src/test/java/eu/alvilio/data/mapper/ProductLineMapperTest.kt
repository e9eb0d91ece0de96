package eu.alvilio.data.mapper

import eu.alvilio.data.model.ProductLineContentResultEntity
import eu.alvilio.data.model.ProductLinePresentCategoryEntity
import eu.alvilio.data.parse
import eu.alvilio.data.testBootstrap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Navigation answers: product line contents and their category nodes. */
class ProductLineMapperTest {

    private val mapper = ProductLineContentResultMapper(
        ListArticleMapper(
            PurchasabilityV4Mapper(), PriceV4Mapper(), DateDetailV4Mapper(), ShopV4Mapper(),
            ReviewStatisticsV4ListMapper(), PersonV4Mapper(), ProducerV4Mapper(), LegacyProducerV4Mapper(),
            BadgeV4Mapper(), testBootstrap()
        ),
        SortingOptionMapper(SortingOptionNodeMapper()),
        AfterSearchNavigationMapper()
    )

    @Test
    fun mapsProductLineContentAnswer() {
        val result = mapper.mapFromEntity(parse<ProductLineContentResultEntity>("""
            {"pageInfo": {"totalElements": 31, "totalPages": 4, "hasNextPage": false},
             "artikelList": [{"identifier": {"matnr": "N1"}, "titel": "Neu", "neuheit": true}],
             "sternchentext": "* inkl. MwSt."}
        """))

        assertEquals(31, result.total)
        assertEquals(listOf("N1"), result.articles.map { it.matNr })
        assertEquals(true, result.articles[0].novelty)
        assertFalse(result.pagination!!.nextPageAvailable)
        assertEquals("", result.title)
        assertEquals("* inkl. MwSt.", result.asteriskText)
        assertNull(result.afterSearchNavigation)
    }

    @Test
    fun presentCategoryIdIsTheLastPathSegment() {
        val nodeMapper = ProductLinePresentCategoryNodeMapper()
        fun node(json: String) = nodeMapper.mapFromEntity(parse<ProductLinePresentCategoryEntity>(json))

        assertEquals("123", node("""{"name": "Geschenke", "url": "/cms/a/123"}""")!!.cmsId)
        assertEquals("", node("""{"url": "a/b/"}""")!!.name)
        assertNull(node("""{"name": "ohne", "url": "123"}"""))
        assertNull(node("""{}"""))
    }
}
