package app.bookseller

import androidx.lifecycle.ViewModel

/**
 * Shared through the activity by the bookseller tabs: when one tab changes a favourite, the others
 * see the flag and reload on their next resume.
 */
class FavoritesViewModel : ViewModel() {

    var isRefreshRequested: Boolean = false

    fun setFavoritesChanged(changed: Boolean) {
        isRefreshRequested = changed
    }
}
