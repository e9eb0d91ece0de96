/*
 * Orders wishlist item view states by one sort option fixed at construction, so an instance can be
 * handed to any sort taking a Comparator. compare places nulls first, then applies the option's
 * rule: price difference, lowercased and umlaut-expanded titles, or dates with missing ones
 * earliest. Descending options reuse the ascending rule with the arguments swapped.
 */
package eu.alvilio.app.ui.wishlist.tools

import eu.alvilio.app.ui.wishlist.WishlistViewModel
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption.LAST_ADDED
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption.PRICE_ASC
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption.PRICE_DESC
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption.RELEASE_DATE_ASC
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption.RELEASE_DATE_DESC
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption.TITLE_ASC
import eu.alvilio.app.ui.wishlist.WishlistViewModel.SortOption.TITLE_DESC
import eu.alvilio.app.ui.wishlist.item.WishlistItemViewState
import java.util.Comparator
import java.util.Date
import java.util.Locale

class WishlistArticleComparator(
    private val sortingOption: WishlistViewModel.SortOption
) : Comparator<WishlistItemViewState> {

    override fun compare(viewState1: WishlistItemViewState?, viewState2: WishlistItemViewState?): Int {
        // A null item sorts before any non-null one.
        if (viewState1 == null) return -1
        if (viewState2 == null) return 1

        return when (sortingOption) {
            // Every pair compares equal, so a stable sort keeps the list in its incoming order.
            LAST_ADDED -> 0
            // Only the sign matters: prices 300 and 500 give -200, so the cheaper item comes
            // first.
            PRICE_ASC -> viewState1.priceAmount - viewState2.priceAmount
            PRICE_DESC -> viewState2.priceAmount - viewState1.priceAmount
            TITLE_ASC -> compareStrings(viewState1.title, viewState2.title)
            TITLE_DESC -> compareStrings(viewState2.title, viewState1.title)
            RELEASE_DATE_ASC -> compareDates(viewState1.releaseDate, viewState2.releaseDate)
            RELEASE_DATE_DESC -> compareDates(viewState2.releaseDate, viewState1.releaseDate)
        }
    }

    /**
     * A missing date counts as earlier than any date, so with the swapped arguments of
     * RELEASE_DATE_DESC it ends up last.
     */
    private fun compareDates(first: Date?, second: Date?): Int {
        return if (first == null && second == null) {
            0
        } else if (first == null) {
            -1
        } else if (second == null) {
            1
        } else {
            first.compareTo(second)
        }
    }

    /**
     * @return a negative value if first < second / 0 if first = second / a positive value if first > second
     */
    private fun compareStrings(first: String, second: String): Int {
        // replace umlauts, as their alphabetical order is different from the spelled-out form.
        return replaceUmlautsReverse(first).compareTo(replaceUmlautsReverse(second))
    }

    private fun replaceUmlautsReverse(replaceString: String): String {
        // Lowercasing with the root locale makes title order ignore case, e.g. "Äpfel" becomes
        // "aepfel" and sorts after "adler".
        return replaceString.lowercase(Locale.ROOT)
            .replace("ä", "ae")
            .replace("ü", "ue")
            .replace("ö", "oe")
    }
}
