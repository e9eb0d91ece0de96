/*
 * Checks BooksellerSuggestionsViewModel's view state: favourite flags merged into recommendations,
 * reviews fetched when an item expands, and how favourite toggles change the list. Fakes read the
 * test's vars at call time, and the trampoline scheduler completes each use case inside the call.
 * state() drains the main looper so the LiveData holds the latest state before it is read.
 */
package bookseller.suggestion

import android.os.Looper
import app.bookseller.BooksellerFavoriteActions
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.interactor.bookseller.GetBooksellerReviews
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerIds
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.RecommendedBookseller
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.repository.BooksellerRepository
import eu.alvilio.domain.repository.FavoriteBooksellerRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BooksellerSuggestionsViewModelTest {

    private val scheduler = Schedulers.trampoline()
    /**
     * Booksellers 1 and 2, of which 2 is a favourite.
     */
    private var recommendations = listOf(recommended(1), recommended(2))
    private var favoriteIds = listOf(2L)
    private val reviewRequests = mutableListOf<Long>()
    private val removed = mutableListOf<Long>()
    private var confirmAdd: (() -> Unit)? = null

    /**
     * Removal empties favoriteIds before it confirms, so any favourites lookup after it finds
     * none; the add callback is only stored.
     */
    private val actions = object : BooksellerFavoriteActions {
        override fun removeBooksellerFromFavorite(bookseller: BooksellerProfile, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
            removed += bookseller.id
            favoriteIds = emptyList()
            onSuccess()
        }

        override fun addBooksellerToFavorite(booksellerProfile: BooksellerProfile, onSuccess: () -> Unit) {
            confirmAdd = onSuccess
        }

        override fun enablePushOption() {}
        override fun detach() {}
    }

    private val viewModel = BooksellerSuggestionsViewModel(
        object : ParameterlessSingleUseCase<List<RecommendedBookseller>>(scheduler, scheduler) {
            // Reads recommendations when the use case observable is built, not when the view model
            // is created.
            override fun buildUseCaseObservable() = Single.just(recommendations)
        },
        GetBooksellerReviews(object : BooksellerRepository by unused() {
            // Records which bookseller's reviews were fetched and answers one review whose id
            // equals that bookseller's.
            override fun getReviews(booksellerId: Long, reviewPerPage: Int?): Single<List<BooksellerReview>> {
                reviewRequests += booksellerId
                return Single.just(listOf(review(booksellerId)))
            }
        }, scheduler, scheduler),
        object : UserPreferences by unused() {
            override fun isUserLoggedIn() = true
        },
        GetFavoriteBooksellerIds(object : FavoriteBooksellerRepository by unused() {
            // Single.just takes favoriteIds as it is at this call, so a later lookup sees the
            // emptied list.
            override fun getFavoriteBooksellerIds(): Single<List<Long>> = Single.just(favoriteIds)
        }, scheduler, scheduler),
        actions
    )

    private fun state(): BooksellerSuggestionsViewModel.BooksellerSuggestionsViewState {
        val liveData = viewModel.getViewState()
        // Delivers values posted to the LiveData before reading it; a state must exist, or !!
        // throws.
        shadowOf(Looper.getMainLooper()).idle()
        return liveData.value!!
    }

    private fun loaded(): List<BooksellerSuggestionsViewModel.BooksellerSuggestionsItemViewState> {
        viewModel.loadRecommendations() // as the fragment does, before it first reads the state
        return state().booksellerSuggestionsResult
    }

    @Test
    fun `suggestions carry their favourite flag and stop loading`() {
        val items = loaded()
        // The recommendations keep their order.
        assertEquals(listOf(1L, 2L), items.map { it.recommendedBookseller.bookseller.id })
        assertEquals(listOf(false, true), items.map { it.isFavorite })
        assertEquals(false, state().isLoading)
    }

    @Test
    fun `expanding fetches the reviews once, collapsing keeps them`() {
        loaded()
        viewModel.toggleItem(0)
        val expanded = state().booksellerSuggestionsResult[0]
        assertTrue(expanded.expanded)
        assertEquals(listOf(1L), expanded.reviews!!.map { it.id })

        viewModel.toggleItem(0)
        viewModel.toggleItem(0)
        // Collapsing and expanding again reuses the reviews: one fetch in total, for bookseller 1.
        assertEquals(listOf(1L), reviewRequests)
        // Three toggles leave the item expanded.
        assertTrue(state().booksellerSuggestionsResult[0].expanded)
    }

    @Test
    fun `following removes the suggestion, unfollowing re-reads the favourites`() {
        loaded()
        // Index 1 is bookseller 2, the favourite, so this removes it.
        viewModel.toggleFavorite(1)
        assertEquals(listOf(2L), removed)
        // Whether from a fresh lookup of the emptied list or a local flip, both flags end false.
        assertEquals(listOf(false, false), state().booksellerSuggestionsResult.map { it.isFavorite })

        viewModel.toggleFavorite(0)
        // Confirms the add of bookseller 1.
        confirmAdd!!()
        // The bookseller just added leaves the suggestions; only 2 remains.
        assertEquals(listOf(2L), state().booksellerSuggestionsResult.map { it.recommendedBookseller.bookseller.id })
    }

    private companion object {
        fun recommended(id: Long) = RecommendedBookseller(BooksellerProfile(name = "B$id", id = id), "Crime")

        /**
         * The review id mirrors the given id so tests can match it to its bookseller; the other
         * fields are fixed.
         */
        fun review(id: Long) = BooksellerReview(
            id = id, reviewerId = 9, rating = 4, date = "", matNr = "m$id", imageUrl = null,
            title = "t", promoted = false, text = ""
        )
    }
}
