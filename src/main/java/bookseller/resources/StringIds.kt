/*
 * Groups the string resource ids used by the bookseller screens under readable names in one
 * object.
 */
package bookseller.resources

import bookseller.R

/**
 * String ids of the bookseller tabs and their follow prompts.
 */
object StringIds {
    /**
     * Each value is an Android string resource id, an Int, not the text itself; callers resolve it
     * with a Context or Resources.
     */
    val dialogTitle = R.string.bookseller_push_dialog_title
    val dialogPositiveButton = R.string.bookseller_push_dialog_positive
    val dialogNegativeButton = R.string.bookseller_push_dialog_negative
    val tabSuggestions = R.string.bookseller_tab_suggestions
    val tabFavorites = R.string.bookseller_tab_favorites
    val tabOverview = R.string.bookseller_tab_overview
    val toolbarTitle = R.string.bookseller_toolbar_title
    val unfollowToast = R.string.bookseller_unfollow_toast
    val unfollowToastWithName = R.string.bookseller_unfollow_toast_with_name
    val followToast = R.string.bookseller_follow_toast
    val followToastWithName = R.string.bookseller_follow_toast_with_name
    val warningMessage = R.string.bookseller_warning_message
}
