package app.bookseller

import eu.alvilio.domain.model.BooksellerProfile

/**
 * What the favourite presenter shows: the follow login, the follow/unfollow result, errors and the
 * push prompts. BooksellerPromptHandler is the implementation.
 */
interface BooksellerFavoriteView {

    /** Gives the view the actions its dialogs call back into. */
    fun attach(callback: BooksellerFavoriteActions?)

    /** A logged-out user tried to follow: opens the login for it. */
    fun showFollowLogin(booksellerProfile: BooksellerProfile)

    /** The bookseller was followed (true) or unfollowed (false). */
    fun setFavorite(bookseller: BooksellerProfile, follow: Boolean)

    fun showError()

    /** Push is off for a logged-in user: asks whether to enable it. */
    fun showPushPreferenceEnabled()

    /** Push needs a login: offers to open it. */
    fun showLoginRequired()
}
