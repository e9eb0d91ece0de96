package fenleto

import app.bookseller.BooksellerFavoriteActions
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerParameter
import eu.alvilio.domain.interactor.bookseller.GetFenleTo
import eu.alvilio.domain.model.BooksellerProfile
import javax.inject.Inject

/**
 * Loads the user's favourite booksellers ("my booksellers" tab) and hands them to the view.
 */
class FenleToPresenter @Inject constructor(
    private val getFenleTo: GetFenleTo,
    private val view: View,
    private val favoriteActions: BooksellerFavoriteActions
) {

    interface View {
        fun showLoading()
        fun showBooksellers(booksellers: List<BooksellerProfile>)
        fun showEmpty()
        fun showError()
    }

    /**
     * All favourites are requested; an empty result shows the empty view instead of the list.
     */
    fun loadFavorites() {
        view.showLoading()
        getFenleTo.execute(
            GetFavoriteBooksellerParameter(GetFenleTo.ALL_ELEMENTS),
            { booksellers ->
                if (booksellers.isEmpty()) view.showEmpty() else view.showBooksellers(booksellers)
            },
            { view.showError() }
        )
    }

    fun detach() {
        getFenleTo.dispose()
        favoriteActions.detach()
    }
}
