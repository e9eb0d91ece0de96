/*
 * Builds a slider of the other articles in an article's series and exposes its state through
 * stable merged LiveData streams. loadData pairs a series strategy with the injected factory to
 * create a slider state holder tied to the given scope, attaches relays for its view states and
 * navigation events, and only then starts it with the article. Each call creates a new holder and
 * attaches new sources to the same two streams.
 */
package eu.alvilio.adp.ui.series

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import eu.alvilio.adp.domain.interactor.GetSeriesArticlesUseCase
import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.mapper.UIArticleMapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class SeriesStateHolder @Inject constructor(
    private val articleSliderStateHolderFactory: ArticleSliderStateHolder.ArticleSliderStateHolderFactory,
    private val getSeriesArticlesUseCase: GetSeriesArticlesUseCase,
    private val uiArticleMapper: UIArticleMapper,
) {
    private val _viewState = MediatorLiveData<ArticleSliderStateHolder.ArticleSliderViewState>()
    val viewState: LiveData<ArticleSliderStateHolder.ArticleSliderViewState> = _viewState

    private val _navigationEvent = MediatorLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * Returns the new holder so the caller can work with the slider directly.
     */
    fun loadData(article: Article, viewModelScope: CoroutineScope): ArticleSliderStateHolder<Article> {
        val strategy = ArticleSliderAdpSeriesStrategy(
            getSeriesArticlesUseCase,
            uiArticleMapper
        )

        val stateHolder = articleSliderStateHolderFactory.create(
            strategy,
            viewModelScope
        )

        // View states pass through untouched.
        _viewState.addSource(stateHolder.viewState) { newViewState ->
            _viewState.value = newViewState
        }

        // An event whose content getContentIfNotHandled returns as null is dropped; otherwise the
        // article is wrapped as an AdpNavigation in a fresh LiveDataEvent.
        _navigationEvent.addSource(stateHolder.navigationEvent) { event ->
            event.getContentIfNotHandled()?.let {
                _navigationEvent.value =
                    LiveDataEvent(
                        ArticleDetailNavigationEvent.AdpNavigation(it)
                    )
            }
        }

        // Started last, once both relays exist.
        stateHolder.startObserving(article)
        return stateHolder
    }
}
