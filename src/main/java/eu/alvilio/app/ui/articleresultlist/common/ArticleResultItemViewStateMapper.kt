/*
 * Builds the view state for one article row in a result list. mapArticle turns the domain article
 * into its UI form, adds the wishlist flag and the delivery indicator, and uses
 * getPurchasableIndicatorPickup to derive a pickup traffic light from the favorite store and stock
 * information. The feature-flag use case is injected but not read here.
 */
package eu.alvilio.app.ui.articleresultlist.common

import eu.alvilio.data.util.copyIf
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.StockInformation
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper
import eu.alvilio.ui.mapper.StarReferenceProvider
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.views.icon.Ampel
import javax.inject.Inject

class ArticleResultItemViewStateMapper @Inject constructor(
    private val uiArticleMapper: UIArticleMapper,
    private val wishlistInteractor: WishlistInteractor,
    private val purchasableIndicatorMapper: PurchasableIndicatorMapper,
    private val isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase
) {

    // No indicator if the favorite store does not offer pickup; gray without a favorite store.
    private fun getPurchasableIndicatorPickup(
        article: Article,
        favoriteStore: StoreInfo?,
        stockInformation: StockInformation?,
    ): Ampel.Type? {
        return if (favoriteStore == null || favoriteStore.storePickupActivated) {
            when {
                // Reached only when there is no store or the store offers pickup; here a pickup
                // store with no stock data yields RED before any stock lookup.
                stockInformation == null && favoriteStore != null -> Ampel.Type.RED
                favoriteStore == null -> Ampel.Type.GRAY
                else -> {
                    // In this branch both the store and the stock information are non-null, so the
                    // result is null only when the article has no matNr.
                    article.matNr?.let { matNr ->
                        stockInformation?.let {
                            when (it.getRoughStockIndicator(matNr)) {
                                StockInformation.RoughStockIndicator.Red -> Ampel.Type.RED
                                StockInformation.RoughStockIndicator.Green -> Ampel.Type.GREEN
                            }
                        }
                    }
                }
            }
        } else {
            null
        }
    }

    fun mapArticle(
        article: Article,
        starReferenceProvider: StarReferenceProvider?,
        stockInformation: StockInformation?,
        retNr: String? = null,
        favoriteStore: StoreInfo?,
    ): ArticleListItemViewState {
        // retNr always replaces the mapped value, even with null; for an article with
        // hasWerkArticle, a format such as "Hardcover" becomes "Hardcover + weitere".
        val uiArticle = uiArticleMapper.mapDomainToUI(
            article = article,
            starReferenceProvider = starReferenceProvider,
        ).copy(
            retNr = retNr,
        ).copyIf(
            article.hasWerkArticle,
        ) { copy(
            format = "${this.format} + weitere"
        ) }
        val shopType = article.shopType
        // Membership is looked up by matNr, the same key the pickup stock lookup uses.
        val isArticleOnWishlist = wishlistInteractor.isArticleOnWishlist(article.matNr)
        val purchasableIndicator = purchasableIndicatorMapper.mapToXmlType(article)
        val purchasableIndicatorPickup = getPurchasableIndicatorPickup(
            article = article,
            favoriteStore = favoriteStore,
            stockInformation = stockInformation,
        )
        // originalArticle keeps the unmapped domain article next to the display copy.
        return ArticleListItemViewState(
            articleViewState = uiArticle,
            originalArticle = article,
            shopType = shopType,
            isOnWishlist = isArticleOnWishlist,
            purchasableIndicatorDelivery = purchasableIndicator,
            purchasableIndicatorPickup = purchasableIndicatorPickup,
        )
    }
}
