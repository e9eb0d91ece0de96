/*
 * Turns a domain Article into the view state for one wishlist row, using three injected UI mappers
 * and article extension helpers. map reads the article, asks the mappers for price, availability
 * and badge data, and fills a new WishlistItemViewState. Articles without a matNr yield null, so
 * callers must handle missing rows.
 */
package eu.alvilio.app.ui.wishlist.item

import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getFormat
import eu.alvilio.domain.extensions.getMakers
import eu.alvilio.domain.extensions.toContributerString
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.mapper.BadgeMapper
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper
import eu.alvilio.ui.mapper.StarReferenceProvider
import eu.alvilio.ui.mapper.UiPriceMapper
import javax.inject.Inject

class WishlistItemViewStateMapper @Inject constructor(
    private val uiPriceMapper: UiPriceMapper,
    private val purchasableIndicatorMapper: PurchasableIndicatorMapper,
    private val badgeMapper: BadgeMapper,
) {
    fun map(
        article: Article,
        starReferenceProvider: StarReferenceProvider,
        isSelected: Boolean = false,
    ): WishlistItemViewState? {
        // The row is keyed by matNr, so an article without one produces no state at all.
        val matNr = article.matNr ?: return null
        // Computed once because it feeds both purchasableIndicator and isPurchasable, which keeps
        // the two consistent.
        val purchasableIndicator = purchasableIndicatorMapper.map(article)
        // isPurchasable is true only for GREEN or YELLOW; a null or any other AmpelType counts as
        // not purchasable.
        return WishlistItemViewState(
            matNr = matNr,
            purchasableIndicator = purchasableIndicator,
            title = article.title,
            authors = article.getMakers().toContributerString(),
            coverUrl = article.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL),
            format = article.getFormat(),
            price = uiPriceMapper.getPriceLabel(article),
            priceColorRes = uiPriceMapper.getPriceColorRes(article),
            priceAmount = article.retailPrice?.amount ?: 0,
            strikeThroughPrice = uiPriceMapper.getStrikeThroughPrice(article, starReferenceProvider),
            preOrderReleaseDateText = article.purchasability?.let {
                // The text is kept only for pre-orderable articles; any other purchase type, or
                // missing purchasability, leaves it null.
                if (it.purchasable == PurchaseType.PRE_ORDERABLE) {
                    it.text
                } else {
                    null
                }
            },
            releaseDate = article.releaseDate,
            isPurchasable = purchasableIndicator in listOf(AmpelType.GREEN, AmpelType.YELLOW),
            shopType = article.shopType,
            trackingArticle = TrackingArticle.mapFromArticle(article),
            badges = badgeMapper.mapDomainToUI(article),
            isSelected = isSelected,
        )
    }
}
