/*
 * Loads the articles in the same series as a given article for an article slider. startObserving
 * fetches the series through the use case, maps each domain article to its UI model, and emits one
 * Result into a shared flow along with a title and a tracking origin. A failure is passed on with
 * its error unchanged. reloadData does nothing, so new data arrives only through further
 * startObserving calls.
 */
package eu.alvilio.adp.ui.series

import eu.alvilio.adp.domain.interactor.GetSeriesArticlesUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.R
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderConfig
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderResult
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder.ArticleSliderStrategy
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.utils.StringResource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

class ArticleSliderAdpSeriesStrategy @Inject constructor(
    private val getSeriesArticlesUseCase: GetSeriesArticlesUseCase,
    private val uiArticleMapper: UIArticleMapper,
) : ArticleSliderStrategy<Article> {

    /**
     * Fixed display options: cart, loading and error views are off, while wishlist, rating and
     * article information are shown.
     */
    override val articleSliderConfig = ArticleSliderConfig(
        showAddToCart = false,
        showAddToWishlist = true,
        showRatingBar = true,
        showArticleInformation = true,
        showLoading = false,
        showError = false,
    )

    /**
     * Created with default settings, so there is no replay. A value emitted while nothing is
     * collecting is dropped, so collectors must subscribe before startObserving runs.
     */
    private val _dataFlow = MutableSharedFlow<Result<ArticleSliderResult, DefaultError>>()
    /**
     * Each access returns a new read-only view of the same underlying flow.
     */
    override val dataFlow get() = _dataFlow.asSharedFlow()

    override suspend fun startObserving(input: Article) {
        // Emits exactly one value per call, either Success or Failure.
        when (val result = getSeriesArticlesUseCase.execute(input)) {
            is Result.Success -> _dataFlow.emit(
                Result.Success(
                    ArticleSliderResult(
                        articles = result.value.articles.map { uiArticleMapper.mapDomainToUI(it) },
                        title = StringResource(R.string.article_slider_adp_series, input.serial.orEmpty()),
                        originProductList = TrackingConst.OriginProductList.ARTICLE_SLIDER_ADP_SERIES,
                    )
                )
            )
            is Result.Failure -> _dataFlow.emit(Result.Failure(result.error))
        }
    }

    override suspend fun reloadData() {
        // Nothing to reload.
    }
}
