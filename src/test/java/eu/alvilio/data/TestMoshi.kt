package eu.alvilio.data

import com.squareup.moshi.Moshi
import eu.alvilio.data.injection.RepositoryModule

/** The app's own Moshi instance, as RepositoryModule.moshi() builds it. */
val testMoshi: Moshi = RepositoryModule().moshi()

inline fun <reified T> parse(json: String): T =
    testMoshi.adapter(T::class.java).fromJson(json.trimIndent())!!

/** A bootstrap whose only category links shop 7 to ebooks; any other shop is GENERAL. */
fun testBootstrap(): eu.alvilio.domain.model.Bootstrap {
    val template = eu.alvilio.domain.model.CategoryTemplate(emptyList(),
        eu.alvilio.domain.model.ShopType.BOOKS, eu.alvilio.domain.model.ShopLayout.BOOKS)
    val ebooks = eu.alvilio.domain.model.Category(setOf(7L), emptyList(),
        eu.alvilio.domain.model.ShopType.EBOOKS, eu.alvilio.domain.model.ShopLayout.GENERAL)
    return eu.alvilio.domain.model.Bootstrap(
        eu.alvilio.domain.model.BootstrapLinks(null, null, null, null, null),
        emptyList(),
        eu.alvilio.domain.model.BootstrapSettings(emptyList(),
            eu.alvilio.domain.model.CategoryMapping(template, listOf(ebooks)), emptyList(), null)
    )
}
