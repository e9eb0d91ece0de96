package eu.alvilio.ui.mapper

import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getFormat
import eu.alvilio.domain.extensions.getMakers
import eu.alvilio.domain.extensions.isBeforeDay
import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.extensions.isSameDay
import eu.alvilio.domain.extensions.toContributerString
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

import java.util.Calendar

import javax.inject.Inject

/**
 * Maps a domain [Article] to its UI representation [UIArticle].
 *
 * Prices are formatted via [UiPriceMapper], badges via [BadgeMapper], and
 * pre-order release dates are turned into labels like "Appears Today".
 */
class UIArticleMapper @Inject constructor(
    private val featureConfig: FeatureConfig,
    private val badgeMapper: BadgeMapper,
    private val uiPriceMapper: UiPriceMapper
) {

    /**
     * Generates a human-readable label for the purchasability state.
     *
     * Handles specific logic like:
     * - "Appears Today" / "Appears Soon" for pre-orders based on date.
     * - "Appears on [Date]" for future releases.
     * - Fallback to server-provided text for other states.
     */
    private fun getPurchasableText(article: Article): StringProvider? {
        val appearanceDate = article.releaseDate
        val p = article.purchasability
        
        // The date labels need both PRE_ORDERABLE and a release date; a pre-order with no date
        // falls through to the server-provided text.
        if (p?.purchasable == PurchaseType.PRE_ORDERABLE && appearanceDate != null) {
            // Both calendars are compared by day, so the current time of day does not affect which
            // label is chosen.
            val today = Calendar.getInstance()
            val cal = Calendar.getInstance()
            cal.time = appearanceDate
            
            return when {
                // A release date already past while the article is still pre-orderable shows
                // "Appears Soon", never a past date.
                cal.isSameDay(today) -> StringResource(AppResources.string.article_cell_appearance_today)
                cal.isBeforeDay(today) -> StringResource(AppResources.string.article_cell_appearance_soon)
                else -> StringResource(AppResources.string.article_cell_appearance_date, article.releaseDateString)
            }
        }
        
        // Pre-orders have already returned above, so this gate only hides text for PURCHASABLE
        // digital articles.
        val isDigitalAndPurchase = article.purchasability?.purchasable == PurchaseType.PURCHASABLE && article.isDigitalArticle()
        
        // If it's a digital article and purchasing digital articles isn't enabled, don't show the purchasability text
        if (isDigitalAndPurchase && !featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)) {
            return null
        }
        
        // Null when the server sends no text, which leaves the article without an additional
        // label.
        return article.purchasability?.text?.let { StringValue(it) }
    }

    /**
     * Main mapping function.
     *
     * @param article The Domain object.
     * @param starReferenceProvider Helper to resolve star/asterisk annotations for prices.
     * @return The UI display model.
     */
    fun mapDomainToUI(article: Article, starReferenceProvider: StarReferenceProvider? = null): UIArticle {
        // A missing matNr becomes a placeholder and missing review statistics become 0 and 0.0f,
        // so these fields are never null; digitalArticle is always null from this mapper.
        return UIArticle(
            trackingArticle = TrackingArticle.mapFromArticle(article),
            matNr = article.matNr ?: "invalid_matnr",
            shopType = article.shopType,
            title = article.title,
            subTitle = article.subtitle,
            authorInterpreter = article.getMakers().toContributerString(),
            reviewCount = article.reviewStatistics?.reviewCount ?: 0,
            rating = article.reviewStatistics?.rating ?: 0.0f,
            priceColorRes = uiPriceMapper.getPriceColorRes(article),
            format = article.getFormat(),
            price = uiPriceMapper.getPriceLabel(article),
            strikeThroughPrice = uiPriceMapper.getStrikeThroughPrice(article, starReferenceProvider),
            purchasability = getPurchasableText(article),
            coverUrl = article.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL),
            basicPrice = uiPriceMapper.getBasePrice(article),
            badges = badgeMapper.mapDomainToUI(article),
            retNr = null
        )
    }
}
