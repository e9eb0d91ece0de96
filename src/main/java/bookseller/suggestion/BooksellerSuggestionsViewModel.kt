/*
 * Keeps the bookseller suggestion list in one LiveData view state and changes it only by copying
 * that state. loadRecommendations fetches recommendations, then favorite ids, and
 * updateSuggestions merges the two, keeping each row's expanded flag and reviews by bookseller id.
 * toggleItem opens or closes a row and fetches reviews first when none are held. toggleFavorite
 * calls the favorite controller, then either refetches favorite ids or drops the row. Every update
 * copies the current value, so each one relies on the initial state already being present.
 */
package bookseller.suggestion

import app.bookseller.BooksellerFavoriteActions
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.interactor.bookseller.GetBooksellerReviews
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerIds
import eu.alvilio.domain.model.RecommendedBookseller
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class BooksellerSuggestionsViewModel @Inject constructor(
        private val getRecommendedBookseller: ParameterlessSingleUseCase<List<RecommendedBookseller>>,
        private val booksellerReviews: GetBooksellerReviews,
        private val userPreferences: UserPreferences,
        private val favoriteBooksellerIds: GetFavoriteBooksellerIds,
        private val favoriteBooksellerController: BooksellerFavoriteActions

) : ViewModel() {


    companion object {}

    /**
     * One row: the recommendation, whether its reviews are shown, the reviews loaded so far (null
     * or empty means expandItem will fetch them) and its favorite flag.
     */
    data class BooksellerSuggestionsItemViewState(
            val recommendedBookseller: RecommendedBookseller,
            val expanded: Boolean,
            val reviews: List<BooksellerReview>?,
            val isFavorite: Boolean
    )

    /**
     * Starts as loading with no rows and no error; successful updates set errorMessage to an empty
     * string, not null.
     */
    data class BooksellerSuggestionsViewState(
            val booksellerSuggestionsResult: List<BooksellerSuggestionsItemViewState> = emptyList(),
            val errorMessage: String? = null,
            val isLoading: Boolean = true
    )

    /**
     * Built on first access, already holding the initial state, so a load that answers first
     * updates that state.
     */
    private val viewStateLiveData: MutableLiveData<BooksellerSuggestionsViewState> by lazy { createInitialViewState() }

    private fun createInitialViewState(): MutableLiveData<BooksellerSuggestionsViewState> =
            MutableLiveData<BooksellerSuggestionsViewState>().apply {
                value = BooksellerSuggestionsViewState(isLoading = true)
            }

    fun getViewState(): LiveData<BooksellerSuggestionsViewState> {
        return viewStateLiveData
    }

    /**
     * Only the row at position is replaced; the other rows keep their instances, so an
     * equality-based diff sees them as unchanged. Error and loading flags are left as they are.
     */
    private fun setItemExpanded(items: List<BooksellerSuggestionsItemViewState>, position: Int, expanded: Boolean) {
        val updatedList = items.mapIndexed { index, item ->
            if (index == position) {
                item.copy(expanded = expanded)
            } else {
                item
            }
        }
        viewStateLiveData.apply {
            value = value?.copy(booksellerSuggestionsResult = updatedList)
        }
    }

    private fun collapseItem(items: List<BooksellerSuggestionsItemViewState>, position: Int) {
        setItemExpanded(items, position, false)
    }

    private fun expandItem(items: List<BooksellerSuggestionsItemViewState>, position: Int) {
        // Reviews are reused only when the list is non-empty, so a bookseller with zero reviews is
        // fetched again on every expand.
        if (items[position].reviews?.isNotEmpty() == true) {
            setItemExpanded(items, position, true)
        } else {
            val id = items[position].recommendedBookseller.bookseller.id
            // Only a success callback is passed; the row opens in setReviews once the reviews
            // arrive.
            booksellerReviews.execute(
                    id,
                    { reviews -> setReviews(items, reviews, position) }
            )
        }
    }

    private fun setReviews(list: List<BooksellerSuggestionsItemViewState>, result: List<BooksellerReview>, position: Int) {

        val updatedSuggestions = list.mapIndexed { index, recommendedBookseller ->
            if (position == index) {
                // Sets expanded to true together with the reviews, so storing them and opening the
                // row happen in one state change.
                BooksellerSuggestionsItemViewState(recommendedBookseller.recommendedBookseller, true, result, recommendedBookseller.isFavorite)
            } else {

                recommendedBookseller

            }
        }
        viewStateLiveData.apply {
            value = value?.copy(booksellerSuggestionsResult = updatedSuggestions, errorMessage = "", isLoading = false)
        }

    }


    private fun fetchFavoriteIds(recommendations: List<RecommendedBookseller>) {

        // Both outcomes go through updateSuggestions; if the favorite ids can't be fetched, every
        // row is shown as not favorite instead of the load failing.
        favoriteBooksellerIds.execute(
                {
                    updateSuggestions(recommendations, it)
                },
                {
                    updateSuggestions(recommendations, emptyList())
                }

        )


    }

    private fun updateSuggestions(recommendations: List<RecommendedBookseller>, favoriteIds: List<Long>) {
        // The old rows are read before the new value is set so their state can carry over.
        // Example: if bookseller 7 was expanded with three reviews and comes back, its new row
        // keeps expanded true and those three reviews; a new bookseller starts collapsed with an
        // empty review list.
        val oldList = viewStateLiveData.value?.booksellerSuggestionsResult
        viewStateLiveData.apply {
            value = value?.copy(booksellerSuggestionsResult = recommendations.map {
                val existingItem = oldList?.firstOrNull { suggestion ->
                    suggestion.recommendedBookseller.bookseller.id == it.bookseller.id
                }

                val isBooksellerFavorite = favoriteIds.contains(it.bookseller.id)

                val expanded = existingItem?.expanded ?: false
                val reviews = existingItem?.reviews ?: emptyList()



                BooksellerSuggestionsItemViewState(it,
                        expanded,
                        reviews,

                        isBooksellerFavorite)
            }, errorMessage = "", isLoading = false)
        }

    }


    /**
     * Fetch the book store suggestions from the service
     */
    fun loadRecommendations() {

        getRecommendedBookseller.execute(
                { recommendationList -> fetchFavoriteIds(recommendationList) },
                { error: Throwable -> viewStateLiveData.apply { value = value?.copy(errorMessage = error.message, isLoading = false) } }
        )
    }

    private fun refreshFavoriteStatus() {
        // With no state there is nothing to refresh; otherwise the current order is reused and
        // only favorite flags are recomputed.
        val suggestions = viewStateLiveData.value?.booksellerSuggestionsResult ?: return
        fetchFavoriteIds(suggestions.map { it.recommendedBookseller })
    }

    fun toggleItem(position: Int) {
        viewStateLiveData.value?.let {
            // position must index the current list, or this throws.
            if (it.booksellerSuggestionsResult[position].expanded) {
                collapseItem(it.booksellerSuggestionsResult, position)
            } else {
                expandItem(it.booksellerSuggestionsResult, position)
            }
        }
    }

    fun toggleFavorite(position: Int) {
        viewStateLiveData.value?.let {

            val recommendationToFavouriteItem = it.booksellerSuggestionsResult[position]

            // Removing a favorite refetches favorite ids for the whole list, while adding one
            // drops the row from the suggestions.
            if (recommendationToFavouriteItem.isFavorite) {
                favoriteBooksellerController.removeBooksellerFromFavorite(
                        recommendationToFavouriteItem.recommendedBookseller.bookseller,
                        { refreshFavoriteStatus() }
                )
            } else {

                favoriteBooksellerController.addBooksellerToFavorite(recommendationToFavouriteItem.recommendedBookseller.bookseller) {
                    // The row is removed by position from the list read when toggleFavorite ran,
                    // and that shorter list replaces the current rows.
                    val updatedSuggestions = it.booksellerSuggestionsResult.toMutableList().apply {
                        removeAt(position)
                    }

                    viewStateLiveData.apply {
                        value = value?.copy(booksellerSuggestionsResult = updatedSuggestions)
                    }
                }
            }
        }

    }

    fun loadIfLoggedIn() {
        // Loads only when no load is running, the user is logged in and there are no rows; while
        // isLoading is true, the initial state included, the call does nothing.
        if (getViewState().value?.isLoading == false) {
            val userLoggedIn = userPreferences.isUserLoggedIn()
            if (userLoggedIn && getViewState().value?.booksellerSuggestionsResult.isNullOrEmpty()) {
                loadRecommendations()
            }
        }
    }


}
