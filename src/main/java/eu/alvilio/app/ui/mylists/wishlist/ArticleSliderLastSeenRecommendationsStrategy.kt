/*
 * Supplies an article slider with the last seen recommendations. startObserving calls the use case
 * once and maps each returned domain article to its UI form. It then emits one success result
 * carrying a string resource and a tracking origin, or passes a failure's error through unchanged.
 * Results leave only through dataFlow, a read-only view of the shared flow, and reloadData
 * triggers no new fetch.
 */
package eu.alvilio.app.ui.mylists.wishlist

import eu.alvilio.domain.interactor.recommendation.GetLastSeenRecommendationsUseCase
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.mapper.RecoUIArticleMapper
import eu.alvilio.ui.utils.StringResource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ArticleSliderLastSeenRecommendationsStrategy @Inject constructor(
    private val getLastSeenRecommendationsUseCase: GetLastSeenRecommendationsUseCase,
    private val recoUiArticleMapper: RecoUIArticleMapper,
) : ArticleSliderStateHolder.ArticleSliderStrategy<Unit> {

    /**
     * Created with default settings, so nothing is replayed or buffered: a result emitted while no
     * collector is subscribed is lost, and emit suspends until subscribed collectors take it.
     */
    private val _dataFlow: MutableSharedFlow<Result<ArticleSliderStateHolder.ArticleSliderResult>> =
        MutableSharedFlow()
    override val dataFlow: Flow<Result<ArticleSliderStateHolder.ArticleSliderResult>>
        get() = _dataFlow.asSharedFlow()

    override val articleSliderConfig: ArticleSliderStateHolder.ArticleSliderConfig =
        ArticleSliderStateHolder.ArticleSliderConfig(
            false,
            true,
            true,
            true,
            false,
            false,
        )

    override suspend fun startObserving(initializationData: Unit) {
        _dataFlow.emit(
            when (val result = getLastSeenRecommendationsUseCase.execute()) {
                is Result.Success -> {
                    Result.Success(
                        ArticleSliderStateHolder.ArticleSliderResult(
                            result.value.articles.map { recoUiArticleMapper.mapDomainToUI(it) },
                            StringResource(2131951911),
                            TrackingConst.OriginProductList.ARTICLE_SLIDER_WISHLIST_LAST_SEEN,
                        ),
                    )
                }

                is Result.Failure -> Result.Failure(result.error)
            },
        )
    }

    override suspend fun reloadData() {
        // no-op
    }
}
