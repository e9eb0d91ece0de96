/*
 * Covers the navigation answers. ProductLineContentResultMapper turns a product line page into
 * articles, pagination and texts. The present category node mapper derives a CMS id from a URL.
 * ProductLineRepositoryImpl, fed by a NavigationAPI with only one method implemented, filters the
 * category list entries. Trampoline schedulers keep the repository's work on the calling thread,
 * so blockingGet returns at once.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ProductLineCategoryListEntity
import eu.alvilio.data.model.ProductLineContentResultEntity
import eu.alvilio.data.model.ProductLinePresentCategoryEntity
import eu.alvilio.data.parse
import eu.alvilio.data.remote.navigation.NavigationAPI
import eu.alvilio.data.repository.ProductLineRepositoryImpl
import eu.alvilio.data.testBootstrap
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.ProductLineCategoryNode
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** Navigation answers: product line contents, category lists and their category nodes. */
class ProductLineMapperTest {

    /**
     * The full article mapper chain is built by hand, and testBootstrap supplies the shop data
     * used by ListArticleMapper.
     */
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
        // hasNextPage false maps to nextPageAvailable false, and totalElements 31 becomes the
        // total.
        assertFalse(result.pagination!!.nextPageAvailable)
        // No title is sent, so the title defaults to an empty string. No after-search navigation
        // is sent, so that stays null.
        assertEquals("", result.title)
        assertEquals("* inkl. MwSt.", result.asteriskText)
        assertNull(result.afterSearchNavigation)
    }

    @Test
    fun presentCategoryIdIsTheLastPathSegment() {
        val nodeMapper = ProductLinePresentCategoryNodeMapper()
        fun node(json: String) = nodeMapper.mapFromEntity(parse<ProductLinePresentCategoryEntity>(json))

        // The id is the segment after the last slash: "/cms/a/123" gives "123".
        assertEquals("123", node("""{"name": "Geschenke", "url": "/cms/a/123"}""")!!.cmsId)
        // A URL ending in a slash still yields a node, and a missing name becomes an empty string.
        assertEquals("", node("""{"url": "a/b/"}""")!!.name)
        // A URL without any slash gives null, and so does an empty object.
        assertNull(node("""{"name": "ohne", "url": "123"}"""))
        assertNull(node("""{}"""))
    }

    @Test
    fun categoryListKeepsNodesWithNameAndId() {
        val answer = parse<ProductLineCategoryListEntity>("""
            {"kategorieList": [{"katToolId": 42, "name": "Krimi"}, {"name": "ohne Id"}, {"katToolId": 7}],
             "aktuellesLinkList": [{"name": "Neu", "url": "/kategorie/9"}, {"name": "ohne Link"}]}
        """)
        // Only getCategorySortiment is implemented; every other NavigationAPI member delegates to
        // unused().
        val navigation = object : NavigationAPI by unused() {
            override fun getCategorySortiment(katToolId: Long) = Single.just(answer)
        }
        // Trampoline runs scheduled work on the current thread. The same scheduler fills both
        // scheduler parameters.
        val io = Schedulers.trampoline()

        val response = ProductLineRepositoryImpl(io, io, navigation, unused(), ProductLineCategoryNodeMapper(),
            ProductLinePresentCategoryNodeMapper(), mapper).getCategoryListSortiment(42).blockingGet()

        // Only the entry with both a katToolId and a name survives, and its id becomes Long 42.
        assertEquals(listOf(ProductLineCategoryNode("Krimi", 42L)), response.productLineCategoryList)
        // Present links go through the node mapper: "/kategorie/9" gives "9", and the link without
        // a url is dropped.
        assertEquals(listOf("9"), response.presentCategoryList.map { it.cmsId })
        // A missing kategorieList key parses to an empty list instead of being rejected.
        assertEquals(0, parse<ProductLineCategoryListEntity>("{}").kategorieList.size)
    }
}
