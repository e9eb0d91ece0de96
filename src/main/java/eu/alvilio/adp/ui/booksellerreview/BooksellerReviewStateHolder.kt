/*
 * Loads up to three bookseller reviews for an article and exposes the outcome as an observable
 * view state, with navigation requests as a second stream wrapped in LiveDataEvent. A caller runs
 * loadReviews from a coroutine and observes viewState and navigationEvent. The success state
 * carries click callbacks that write into navigationEvent, so the view never navigates on its own.
 * Both streams are written with setValue.
 */
package eu.alvilio.adp.ui.booksellerreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import eu.alvilio.adp.ui.ArticleDetailNavigationEvent
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewStateMapper
import eu.alvilio.domain.interactor.review.GetBooksellerReviewsUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent

import javax.inject.Inject

class BooksellerReviewStateHolder @Inject constructor(
    private val getBooksellerReviewsUseCase: GetBooksellerReviewsUseCase,
    private val reviewItemViewStateMapper: ReviewItemViewStateMapper
) {
    /**
     * Starts as Loading, so observers see Loading before the first loadReviews call or when that
     * call returns early.
     */
    private val _viewState = MutableLiveData<BooksellerReviewViewState>(BooksellerReviewViewState.Loading)
    val viewState: LiveData<BooksellerReviewViewState> = _viewState

    private val _navigationEvent = MutableLiveData<LiveDataEvent<ArticleDetailNavigationEvent>>()
    val navigationEvent: LiveData<LiveDataEvent<ArticleDetailNavigationEvent>> = _navigationEvent

    /**
     * Must be called on the main thread, since every state write uses LiveData setValue, which
     * throws on other threads. Suspends only during the use case call.
     */
    suspend fun loadReviews(article: Article) {
        // Without a material number nothing is requested and the current state is kept, for
        // example Loading on the first call.
        val matNr = article.matNr
            ?: return
        // A missing statistics block or a count of zero or below skips the use case and shows the
        // empty state.
        if ((article.reviewStatistics?.reviewCount ?: 0) <= 0) {
            _viewState.value = BooksellerReviewViewState.BooksellerReviewEmptyViewState
            return
        }
        // Reset to Loading so that a repeated call shows Loading instead of the previous result
        // while the request runs.
        _viewState.value = BooksellerReviewViewState.Loading
        // A failure is shown the same way as having no reviews; there is no separate error state.
        when (val result = getBooksellerReviewsUseCase.execute(matNr, article.creationId)) {
            is Result.Failure -> {
                _viewState.value = BooksellerReviewViewState.BooksellerReviewEmptyViewState
            }
            is Result.Success -> {
                if (result.value.isEmpty()) {
                    _viewState.value = BooksellerReviewViewState.BooksellerReviewEmptyViewState
                    return
                }
                // Only the first MAX_REVIEWS entries are mapped: five reviews yield three items,
                // two reviews yield two.
                val content = result.value.take(MAX_REVIEWS).map {
                    reviewItemViewStateMapper.map(it)
                }.let {
                    BooksellerReviewContentViewState(it)
                }
                // Both callbacks capture matNr and article, so they target the article loaded here
                // even if a later call replaces this state. The index from the view is passed on
                // unchanged, null included.
                _viewState.value = BooksellerReviewViewState.BooksellerReviewSuccessViewState(
                    matNr = matNr,
                    content = content,
                    onBooksellerClicked = {
                        _navigationEvent.value = LiveDataEvent(
                            ArticleDetailNavigationEvent.BooksellerProfileNavigation(
                                profileId = it,
                            )
                        )
                    },
                    onAllReviewClick = {
                        _navigationEvent.value = LiveDataEvent(
                            ArticleDetailNavigationEvent.AllBooksellerReviewsNavigation(
                                matNr = matNr,
                                creationsId = article.creationId,
                                authors = article.authors.map { it.text },
                                title = article.title,
                                index = it,
                            )
                        )
                    }
                )
            }
        }
    }

    companion object {
        private const val MAX_REVIEWS = 3
    }
}
