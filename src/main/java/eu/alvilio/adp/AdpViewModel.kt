/*
 * Turns one domain Article into the strings an article detail page shows: discount and savings
 * price labels, bulleted information text, the large cover URL, a makers line chosen by shop type
 * and a review count. The article is mapped to a UIArticle once, at construction, and shopType is
 * read from it at the same time. Club status and abo information start as null and are set from
 * outside. The companion's price helpers need no instance and take all text from the Resources
 * they are given.
 */
package eu.alvilio.adp

import android.content.res.Resources
import eu.alvilio.adp.R as AdpResources
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getMakers
import eu.alvilio.domain.extensions.toContributerString
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.aboshop.AboInformation
import eu.alvilio.domain.model.club.AlvilioClubStatus
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.model.UIArticle

class AdpViewModel(
    val article: Article,
    uiArticleMapper: UIArticleMapper,
) {
    val uiArticle: UIArticle = uiArticleMapper.mapDomainToUI(article)
    val shopType: ShopType = article.shopType
    var alvilioClubStatus: AlvilioClubStatus? = null
    var aboInformation: AboInformation? = null

    companion object {

        fun getPriceDiscount(
            r: Resources,
            previousPrice: Price,
        ): String = r.getString(
            AdpResources.string.adp_pricebox_price_discount,
            PriceFormatter.getFormattedPrice(previousPrice.amount, previousPrice.currency),
        )

        fun getPriceDiscountWithPercent(
            r: Resources,
            price: Price,
            previousPrice: Price,
        ): String = r.getString(
            AdpResources.string.adp_pricebox_price_discount_with_percent,
            PriceFormatter.getFormattedPrice(previousPrice.amount, previousPrice.currency),
            getSavingsLabel(r, price, previousPrice),
        )

        private fun getSavingsLabel(
            r: Resources,
            price: Price,
            previousPrice: Price,
        ): String {
            // Percent saved relative to the previous price, truncated toward zero by toInt. For
            // example, price 10 against previous 30 gives 30 / 100 = 0.3, then 10 / 0.3 ≈ 33.33,
            // then 100 − 33.33 ≈ 66.67, so 66.
            val percentSaved = (100f - price.amount / (previousPrice.amount / 100f)).toInt()
            val percentSavedString = r.getString(
                AdpResources.string.price_label_you_safe,
                percentSaved.toString(),
            )
            val percentString = r.getString(AdpResources.string.percent)
            // The savings text and the percent sign string are joined with no separator between
            // them.
            return "$percentSavedString$percentString"
        }
    }

    fun getBulletPointsLabel(r: Resources): String? {
        val bulletPoints = article.informationSection?.bulletPoints

        // Both a missing information section and an empty bullet list give null rather than an
        // empty string.
        if (!bulletPoints.isNullOrEmpty()) {
            val bullet = r.getString(AdpResources.string.bullet)
            return bulletPoints.joinToString("\n") { "$bullet $it" }
        }
        return null
    }

    fun getCoverUrl(): String? = article.getCoverUrl(CoverSize.SIZE_INDEX_LARGE)


    /**
     * Resources is optional: only the movie case uses it, and with null Resources or no actors
     * that case returns the bare actors string.
     */
    fun getMakersLabel(r: Resources?): String = when (article.shopType) {
        ShopType.MOVIES -> {
            val actors = article.actors.toContributerString()
            if (actors.isNotEmpty() && r != null) {
                r.getString(
                    AdpResources.string.article_detail_creators,
                    actors,
                )
            } else {
                actors
            }
        }

        ShopType.AUDIO_BOOK_DOWNLOADS,
        ShopType.AUDIO_BOOKS,
        -> article.authors.toContributerString()

        ShopType.GAMES,
        ShopType.TOYS,
        ->
            article.manufacturers.toContributerString()

        else -> article.getMakers().toContributerString()
    }

    /**
     * Shows the count in parentheses, e.g. "(12)"; with no review statistics the result is an
     * empty string.
     */
    fun getReviewLabel(): String = article.reviewStatistics?.let { "(${it.reviewCount})" }.orEmpty()

}
