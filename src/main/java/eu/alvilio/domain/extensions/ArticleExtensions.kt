/*
 * Derives display and purchase facts from an Article: cover urls by size, colors, makers, formats,
 * samples, trailers, and price and orderability flags. Each function only reads the article and
 * returns a new value, and none keeps state. Format, reading sample and trailer lookups fall back
 * to uniqueCreationArticles, which drops creation articles that share this article's matNr. They
 * then recurse into those articles under the same rules. The pre-order check reads the current
 * time and compares it with isAfterDay from the calendar extensions.
 */
package eu.alvilio.domain.extensions

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Color
import eu.alvilio.domain.model.Person
import eu.alvilio.domain.model.Picture
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.model.Sample
import eu.alvilio.domain.model.SampleType
import eu.alvilio.domain.model.ShopType

import java.util.Calendar

/**
 * Null when the article has no cover.
 */
fun Article.getCoverUrl(coverSize: CoverSize): String? = cover?.getCoverUrl(coverSize)

fun Picture.getCoverUrl(coverSize: CoverSize): String? =
    when (coverSize) {
        CoverSize.SIZE_INDEX_LARGE -> large
        CoverSize.SIZE_INDEX_THUMBNAIL -> thumbnail
        CoverSize.SIZE_INDEX_LARGEST -> largest
    }

/**
 * Group colors come first, and distinctBy keeps the first color for each hex code.
 */
fun Article.getColors(): List<Color> =
    ((groupingCharacteristics?.colors ?: listOf<Color>()) + listOfNotNull(primaryColor, secondaryColor))
        .distinctBy { it.hexCode }

fun Article.getFormat(): String = format ?: ""

/**
 * If the list for the shop type is empty, authors and then interpreters are tried, so a MOVIES
 * article without directors but with authors returns its authors.
 */
fun Article.getMakers(): List<Person> =
    when (shopType) {
        ShopType.EBOOKS,
        ShopType.BOOKS,
        ShopType.AUDIO_BOOK_DOWNLOADS,
        ShopType.AUDIO_BOOKS,
        ShopType.GENERAL,
        -> authors
        ShopType.MUSIC -> interpreters
        ShopType.MOVIES -> directors
        ShopType.TOYS,
        ShopType.GAMES,
        ShopType.SOFTWARE,
        -> manufacturers
        else -> listOf()
    }.ifEmpty {
        if (authors.isNotEmpty()) {
            authors
        } else if (interpreters.isNotEmpty()) {
            interpreters
        } else {
            emptyList()
        }
    }

fun Article.getOtherFormats(): List<String> = uniqueCreationArticles().map { it.getFormat() }

/**
 * The article's own EPUB sample wins; otherwise the first one found among the other creation
 * articles is used, in list order.
 */
fun Article.getReadingSample(): Sample? =
    samples.find { it.type == SampleType.EPUB }
        ?: uniqueCreationArticles()
            .mapNotNull { it.getReadingSample() }
            .firstOrNull()

fun Article.getShopId(): Long = shop?.identNr ?: 0

// Trailer URLs are forced to https; falls back to the trailers of the other formats.
fun Article.getTrailers(): List<Sample> =
    samples
        .filter { it.type == SampleType.TRAILER }
        .map { trailer -> trailer.copy(url = trailer.url?.replace("http://", "https://")) }
        .ifEmpty {
            // The recursive call already rewrites these trailers to https.
            uniqueCreationArticles().flatMap { it.getTrailers() }
        }

fun Article.hasAudioSample(): Boolean = tracks.any { it.sample?.url?.isNotEmpty() == true }

fun Article.hasOtherFormats(): Boolean = getOtherFormats().isNotEmpty()

fun Article.hasPricefixing(): Boolean = retailPrice?.priceFixing == true

/**
 * Each creation article is checked under its own shop type.
 */
fun Article.hasReadingSample(): Boolean =
    when (shopType) {
        ShopType.EBOOKS,
        ShopType.BOOKS,
        -> {
            samples.any { it.type == SampleType.EPUB } ||
                uniqueCreationArticles().any { it.hasReadingSample() }
        }

        else -> false
    }

fun Article.isAboAudioBookDownload(): Boolean =
    purchasability?.purchasable == PurchaseType.PURCHASABLE &&
        shopType == ShopType.AUDIO_BOOK_DOWNLOADS &&
        caprate == true

fun Color.isColorful(): Boolean = hexCode == "#GGGGGG"

fun Article.isDigitalArticle(): Boolean =
    shopType == ShopType.AUDIO_BOOK_DOWNLOADS || shopType == ShopType.EBOOKS

/**
 * A previous price of 10 and a retail price of 8 gives true; no previous price gives false, and a
 * previous price without a retail price gives true.
 */
fun Article.isDiscounted(): Boolean {
    val previous = previousPrice ?: return false
    val retail = retailPrice ?: return true
    return previous.amount != retail.amount
}

fun Article.isEBook(): Boolean = shopType == ShopType.EBOOKS

/**
 * Null purchasability gives a null type, which yields false.
 */
fun Article.isOrderable(): Boolean =
    purchasability?.purchasable.let { type ->
        type == PurchaseType.PRE_ORDERABLE || type == PurchaseType.PURCHASABLE
    }

/**
 * A null onlyStorePickup still counts as orderable online.
 */
fun Article.isOrderableOnline(): Boolean =
    isOrderable() && purchasability?.onlyStorePickup != true

fun Article.isPartOfGroup(): Boolean {
    return !uniqueSellingProposition.isNullOrEmpty() && groupingCharacteristics != null
}

/**
 * A release later today gives false, since the release must fall after the end of the current day.
 */
fun Article.isPreOrderableInFuture(): Boolean {
    val release = releaseDate ?: return false
    val now = Calendar.getInstance()
    val releaseCal = Calendar.getInstance().apply { time = release }
    return purchasability?.purchasable == PurchaseType.PRE_ORDERABLE && releaseCal.isAfterDay(now)
}

fun List<Person>.toContributerString(): String = joinToString(", ") { it.text }

// Creation articles other than this article itself, compared by material number.
fun Article.uniqueCreationArticles(): List<Article> =
    creationArticles.filter { it.matNr != this.matNr }
