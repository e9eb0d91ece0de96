/*
 * Builds a recommendation article slider for an article detail page and relays its output through
 * two merged LiveData streams. loadData creates a recommendation strategy, has the injected
 * factory make a slider state holder bound to the caller's scope, forwards that holder's view
 * states and navigation events, then starts it with the article. The public viewState and
 * navigationEvent objects stay the same across calls, so observers can subscribe before loadData
 * runs.
 */
package eu.alvilio.adp.ui.recommendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.domain.interactor.recommendation.GetArticleRecommendations
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.mapper.RecoUIArticleMapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class RecommendationStateHolder @Inject constructor(
    private val articleSliderStateHolderFactory: ArticleSliderStateHolder.ArticleSliderStateHolderFactory,
    private val getAdpPageRecommendations: GetArticleRecommendations,
    private val uiArticleMapper: RecoUIArticleMapper,
) {
    private val _viewState = MediatorLiveData<ArticleSliderStateHolder.ArticleSliderViewState>()
    val viewState: LiveData<ArticleSliderStateHolder.ArticleSliderViewState> = _viewState

    private val _navigationEvent = MediatorLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * The created slider holder is returned so the caller keeps a direct handle on it, while the
     * shared streams only mirror it.
     */
    fun loadData(article: Article, viewModelScope: CoroutineScope) : ArticleSliderStateHolder<Article> {
        val strategy =
                ArticleSliderAdpRecommendationStrategy(
                        getAdpPageRecommendations,
                        uiArticleMapper
                )
        val stateHolder =
                articleSliderStateHolderFactory.create(
                        strategy,
                        viewModelScope,
                )

        // Each emitted slider view state is copied unchanged into the merged stream.
        _viewState.addSource(stateHolder.viewState) { newViewState ->
            _viewState.value = newViewState
        }

        // Content is forwarded only when getContentIfNotHandled yields non-null, and is rewrapped
        // as an AdpNavigation in a new LiveDataEvent, so the outer event is consumed separately
        // from the slider's own.
        _navigationEvent.addSource(stateHolder.navigationEvent) { event ->
            event.getContentIfNotHandled()?.let {
                _navigationEvent.value =
                        LiveDataEvent(ArticleDetailNavigationEvent.AdpNavigation(it))
            }
        }

        // Observation is started only after both relays are attached.
        stateHolder.startObserving(article)
        return stateHolder
    }
}
