/*
 * Turns the shared inspiration recommendation stream into article slider results for the one
 * category selected by an index. startObserving collects the interactor's flow. On success it
 * picks the category at the given index, maps its articles to UI models and picks a tracking
 * origin for it. A failure passes its error through unchanged. Each result is re-emitted on a
 * shared flow that is exposed as dataFlow. reloadData only asks the interactor to reload and emits
 * nothing itself.
 */
package eu.alvilio.app.ui.inspiration.articleslider

import eu.alvilio.domain.interactor.recommendation.InspirationPrudsysInteractor
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.mapper.RecoUIArticleMapper
import eu.alvilio.ui.utils.StringValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map

class ArticleSliderInspirationRecommendationStrategy(
    private val inspirationPrudsysInteractor: InspirationPrudsysInteractor,
    private val recoUiArticleMapper: RecoUIArticleMapper,
) :
    ArticleSliderStateHolder.ArticleSliderStrategy<Int> {

    /**
     * With no replay or buffer, emit suspends until every current subscriber has taken the value,
     * and anything emitted while nobody collects dataFlow is lost.
     */
    private val _dataFlow: MutableSharedFlow<Result<ArticleSliderStateHolder.ArticleSliderResult, DefaultError>> =
        MutableSharedFlow()

    override val articleSliderConfig: ArticleSliderStateHolder.ArticleSliderConfig =
        ArticleSliderStateHolder.ArticleSliderConfig(false, true, true, false, true, true)

    override val dataFlow: Flow<Result<ArticleSliderStateHolder.ArticleSliderResult, DefaultError>>
        get() = _dataFlow.asSharedFlow()

    /**
     * input is the zero-based category index. The call suspends until the interactor's flow
     * completes, so it must run in a coroutine scoped to the slider's lifetime.
     */
    override suspend fun startObserving(input: Int) {
        inspirationPrudsysInteractor.flow.map { result ->
            when (result) {
                is Result.Success -> {
                    // An out-of-range index gives null but still produces a Success. For example,
                    // input 5 on a three-category list yields no articles, an empty title and
                    // fallback taken as true.
                    val requestedCategory = result.value.getOrNull(input)
                    Result.Success(
                        ArticleSliderStateHolder.ArticleSliderResult(
                            articles = requestedCategory?.articles?.map { recoUiArticleMapper.mapDomainToUI(it) }
                                ?: emptyList(),
                            title = StringValue(requestedCategory?.title ?: ""),
                            originProductList = mapTrackingName(
                                requestedCategory?.fallback ?: true,
                                input
                            ),
                        )
                    )
                }

                is Result.Failure -> Result.Failure(error = result.error)
            }
        }.collect {
            _dataFlow.emit(it)
        }
    }

    /**
     * For indices 0 to 3, fallback true selects the plain recommendation constant for that slot,
     * and false selects the _INTERESTS variant. Any other index, such as 4 or -1, maps to the
     * slot-1 plain constant whatever fallback is.
     */
    private fun mapTrackingName(fallback: Boolean, dataIndex: Int): TrackingConst.OriginProductList {
        return when (dataIndex) {
            0 -> if (fallback) TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_1_RECOMMENDATION else TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_1_RECOMMENDATION_INTERESTS
            1 -> if (fallback) TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_2_RECOMMENDATION else TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_2_RECOMMENDATION_INTERESTS
            2 -> if (fallback) TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_3_RECOMMENDATION else TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_3_RECOMMENDATION_INTERESTS
            3 -> if (fallback) TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_4_RECOMMENDATION else TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_4_RECOMMENDATION_INTERESTS
            else -> TrackingConst.OriginProductList.ARTICLE_SLIDER_INSPIRATION_1_RECOMMENDATION
        }
    }

    override suspend fun reloadData() {
        inspirationPrudsysInteractor.reload()
    }

    /**
     * create takes only the interactor, so the mapper must be supplied by whatever implements the
     * factory.
     */
    interface Factory {
        fun create(prudsysInteractor: InspirationPrudsysInteractor): ArticleSliderInspirationRecommendationStrategy
    }
}
