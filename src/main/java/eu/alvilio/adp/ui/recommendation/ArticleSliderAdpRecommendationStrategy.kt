/*
 * Supplies recommended articles to an article slider. startObserving fetches recommendations for
 * the given article, maps each one to a UI article, and emits a success with a fixed title and
 * tracking origin, or passes the failure's error through unchanged. Collectors receive results
 * only through dataFlow, which exposes the shared flow read-only. Because that flow has no replay,
 * a result emitted before anyone collects is lost, so collection must start before startObserving
 * runs.
 */
package eu.alvilio.adp.ui.recommendation

import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.R
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.mapper.RecoUIArticleMapper
import eu.alvilio.ui.utils.StringResource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ArticleSliderAdpRecommendationStrategy @Inject constructor(
    private val getArticleRecommendations: GetArticleRecommendations,
    private val recoUiArticleMapper: RecoUIArticleMapper
) : ArticleSliderStateHolder.ArticleSliderStrategy<Article> {

    /**
     * Default MutableSharedFlow with no replay or buffer: emit suspends until every active
     * collector has taken the value.
     */
    private val _dataFlow =
        MutableSharedFlow<Result<ArticleSliderStateHolder.ArticleSliderResult, DefaultError>>()

    override val dataFlow: Flow<Result<ArticleSliderStateHolder.ArticleSliderResult, DefaultError>>
        get() = _dataFlow.asSharedFlow()

    /**
     * Shows the wishlist button, rating bar and article information, but no add-to-cart button,
     * loading state or error state.
     */
    override val articleSliderConfig = ArticleSliderStateHolder.ArticleSliderConfig(
        showAddToCart = false,
        showAddToWishlist = true,
        showRatingBar = true,
        showArticleInformation = true,
        showLoading = false,
        showError = false,
    )

    /**
     * New data arrives only through another startObserving call.
     */
    override suspend fun reloadData() {
        // No-op
    }

    override suspend fun startObserving(input: Article) {

        // Both branches yield a Result, so a single emit below covers success and failure alike.
        val result =
            when (val result = getArticleRecommendations.execute(input)) {
                is Result.Success -> {
                    val articles = result.value.articles.map { article ->
                        recoUiArticleMapper.mapDomainToUI(article)
                    }

                    Result.Success(
                        ArticleSliderStateHolder.ArticleSliderResult(
                            articles = articles,
                            title = StringResource(R.string.article_slider_adp),
                            originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_ADP_RECOMMENDATION
                        )
                    )
                }

                is Result.Failure -> Result.Failure(result.error)
            }

        _dataFlow.emit(result)
    }
}
