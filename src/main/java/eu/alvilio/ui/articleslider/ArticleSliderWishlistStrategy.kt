/*
 * Builds the data for an article slider from the locally stored wishlist. It drops digital
 * articles unless the DIGITAL_ARTICLE_PURCHASABLE feature is enabled, then maps each article to
 * its UI form and wraps the list in a success result with a title and a tracking origin. Failures
 * become either a no-internet error or a generic error. Each call to startObserving emits exactly
 * one result on a shared flow with no replay, so a collector must already be subscribed to receive
 * it.
 */
package eu.alvilio.ui.articleslider

import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.R
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderConfig
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderResult
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.utils.StringResource

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Article slider strategy for loading wishlist local state
 */
class ArticleSliderWishlistStrategy @Inject constructor(
    private val wishlistInteractor: WishlistInteractor,
    private val uiArticleMapper: UIArticleMapper,
    private val featureConfig: FeatureConfig,
) : ArticleSliderStateHolder.ArticleSliderStrategy<Unit> {
    /**
     * With the default replay of zero, a value emitted while nobody collects is lost, and a later
     * collector gets nothing until the next startObserving call.
     */
    private val _dataFlow = MutableSharedFlow<Result<ArticleSliderResult, DefaultError>>()

    /**
     * Loading and error UI are both turned off, so a Failure emitted here is not shown by the
     * slider's own error view.
     */
    override val articleSliderConfig: ArticleSliderConfig = ArticleSliderConfig(
        showAddToCart = true,
        showAddToWishlist = false,
        showRatingBar = false,
        showArticleInformation = true,
        showLoading = false,
        showError = false
    )

    override val dataFlow: Flow<Result<ArticleSliderResult, DefaultError>>
        get() = _dataFlow.asSharedFlow()

    /**
     * The Unit input carries no parameters, and each call reads the wishlist state again.
     */
    override suspend fun startObserving(input: Unit) {
        _dataFlow.emit(
            try {
                val uiArticles = wishlistInteractor.getWishlistLocalState()
                    .run {
                        // When the feature is enabled, the list is passed on as it is. Otherwise,
                        // for example, three wishlist items with one digital article yield two
                        // slider articles.
                        if (featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)) {
                            // no filtering needed
                            this
                        } else {
                            // remove all digital articles from the wishlist
                            filterNot { it.isDigitalArticle() }
                        }
                    }
                    .map { uiArticleMapper.mapDomainToUI(it) }
                Result.Success(
                    ArticleSliderResult(
                        articles = uiArticles,
                        title = StringResource(R.string.article_slider_wishlist_title),
                        originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_WISHLIST
                    )
                )
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine stops instead of being
                // turned into a Failure by the catch below.
                throw ex
            } catch (noInternet: Exception) {
                // Only exceptions that isNoInternetException recognises map to NoInternet;
                // everything else keeps the original exception inside a generic Error.
                if (noInternet.isNoInternetException()) {
                    Result.Failure(DefaultError.NoInternet)
                } else {
                    Result.Failure(DefaultError.Error(errorException = noInternet))
                }
            }
        )
    }

    /**
     * Nothing is emitted here, so a caller that wants fresh data must call startObserving again.
     */
    override suspend fun reloadData() {
        // Nothing to reload
    }
}
