/*
 * Turns a domain article into a result-list cell state. It combines the UI mapping of the article,
 * its wishlist status and an Ampel purchasability indicator computed from purchasability data and
 * a feature switch.
 */
package eu.alvilio.app.ui.articleresultlist.common

import eu.alvilio.data.util.copyIf
import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.mapper.StarReferenceProvider
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.views.icon.Ampel
import javax.inject.Inject

class ArticleListItemViewStateMapper @Inject constructor(
    private val uiArticleMapper: UIArticleMapper,
    private val wishlistInteractor: WishlistInteractor,
    private val featureConfig: FeatureConfig,
    private val isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase,
) {

    fun mapArticle(
        article: Article,
        starReferenceProvider: StarReferenceProvider?,
        retNr: String? = null,
    ): ArticleListItemViewState {
        // The UI article gets retNr overwritten. Only when the detailed-search-cells local flag is
        // on and the article has a Werk article is " + weitere" appended to its format.
        return ArticleListItemViewState(
            article = uiArticleMapper.mapDomainToUI(
                article,
                starReferenceProvider,
            ).copy(retNr = retNr).copyIf(isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_DETAILED_SEARCH_CELLS) && article.hasWerkArticle) { uiArticle ->
                uiArticle.copy(format = "${uiArticle.format} + weitere")
            },
            domainArticle = article,
            shopType = article.shopType,
            isFavorite = wishlistInteractor.isArticleOnWishlist(article.matNr),
            purchasableIndicator = getPurchasableIndicator(article),
        )
    }

    /**
     * Checks run in order: store-pickup-only gives RED before anything else, and a digital article
     * with the digital-purchasable feature off gets no indicator. Only after that does the
     * purchase type decide.
     */
    private fun getPurchasableIndicator(domainArticle: Article): Ampel.Type? {
        if (domainArticle.purchasability?.onlyStorePickup == true) {
            return Ampel.Type.RED
        } else if (domainArticle.isDigitalArticle && !featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)) {
            return null
        } else {
            // let on the nullable value passes null through, so a missing purchasability or
            // purchasable field reaches the else branch and yields no indicator.
            return domainArticle.purchasability?.purchasable.let {
                when (it) {
                    PurchaseType.PURCHASABLE ->
                        domainArticle.purchasability?.deliveryTime?.takeIf { it in ZERO_DAYS..TWO_DAYS }?.let {
                            Ampel.Type.GREEN
                        } ?: Ampel.Type.YELLOW
                    PurchaseType.PRE_ORDERABLE -> Ampel.Type.YELLOW
                    PurchaseType.NON_PURCHASABLE -> Ampel.Type.RED
                    else -> null
                }
            }
        }
    }

    companion object {
        private const val TWO_DAYS = 2
        private const val ZERO_DAYS = 0
    }
}
