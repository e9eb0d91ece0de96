/*
 * Keeps the article detail toolbar's wishlist-selected flag and one-shot snackbar events as
 * LiveData. observeWishlistInteractions suspends while it collects the wishlist membership flow
 * for a material number and copies each value into the toolbar state. toggleWishlistIcon flips the
 * same flag at once, then calls the toggle use case and, on error, restores the old value and
 * posts a negative snackbar. Both paths write to the same LiveData, so a later value from the
 * observed flow can replace the flag set by a toggle.
 */
package eu.alvilio.adp.ui.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.ToolbarViewState
import eu.alvilio.domain.interactor.wishlist.ObserveIsArticleOnWishListUseCase
import eu.alvilio.domain.interactor.wishlist.ToggleWishlistUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.toTrackingArticle
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.update
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch

/**
 * State holder for article detail page toolbar
 */
class ArticleDetailToolbarStateHolder @Inject constructor(
    private val toggleWishlistUseCase: ToggleWishlistUseCase,
    private val observeIsArticleOnWishlistUseCase: ObserveIsArticleOnWishListUseCase,
) {

    private val _toolbarViewState = MutableLiveData(ToolbarViewState(false))
    val toolbarViewState: LiveData<ToolbarViewState> = _toolbarViewState

    private val _snackBarViewState = MutableLiveEvent<SnackBarViewState>()
    val snackBarViewState: LiveData<LiveDataEvent<SnackBarViewState>> = _snackBarViewState

    private var wishlistObserverJob: Job? = null

    /**
     * coroutineScope waits for its launched child, so this call stays suspended for as long as the
     * flow is collected. Cancelling the caller also ends the collection.
     */
    suspend fun observeWishlistInteractions(matNr: String) {
        // Stops the collection started by an earlier call, so only one flow updates the toolbar
        // state at a time.
        wishlistObserverJob?.cancel()
        coroutineScope {
            wishlistObserverJob = launch {
                // buffer(1) lets the flow produce one value ahead of the collector.
                observeIsArticleOnWishlistUseCase.execute(matNr)
                    .buffer(1)
                    .collect { isOnWishList ->
                        _toolbarViewState.update {
                            it.copy(isWishlistSelected = isOnWishList)
                        }
                    }
            }
        }
    }

    fun toggleWishlistIcon(article: Article?) {
        if (article == null) {
            return
        }
        // A null state counts as not selected. Example: stored true gives a new value of false,
        // and the UI shows false at once. On error, true is restored and the "removed" error text
        // is shown.
        val initialWishlistSelection = _toolbarViewState.value?.isWishlistSelected ?: false
        val newWishlistSelection = !initialWishlistSelection
        // Optimistically update UI
        _toolbarViewState.update {
            it.copy(isWishlistSelected = newWishlistSelection)
        }
        toggleWishlistUseCase.execute(
            params = article.toTrackingArticle(),
            onSuccess = {
                // no-op
            },
            onError = {
                _toolbarViewState.update {
                    it.copy(isWishlistSelected = initialWishlistSelection)
                }
                val snackBarText = if (newWishlistSelection) {
                    StringResource(R.string.article_error_added_to_wishlist)
                } else {
                    StringResource(R.string.article_error_removed_from_wishlist)
                }
                _snackBarViewState.value = LiveDataEvent(
                    SnackBarViewState.createNegative(snackBarText)
                )
            }
        )
    }

}
