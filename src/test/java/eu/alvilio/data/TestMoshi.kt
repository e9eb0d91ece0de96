package eu.alvilio.data

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

/**
 * The Moshi instance of RepositoryModule.moshi() (data/injection, not in the build with part 2):
 * the same builder with the same Date adapter. The entities' own adapters are found through
 * @JsonClass(generateAdapter = true).
 */
val testMoshi: Moshi = Moshi.Builder()
    .add(Date::class.java, Rfc3339DateJsonAdapter())
    .build()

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
