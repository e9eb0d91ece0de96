/*
 * Declares the favorite-bookseller operations a view can call: follow, unfollow with optional
 * result callbacks, opt into push notifications, and detach.
 */
package app.bookseller

import eu.alvilio.domain.model.BooksellerProfile

interface BooksellerFavoriteActions {

    fun removeBooksellerFromFavorite(
        bookseller: BooksellerProfile,
        onSuccess: () -> Unit = {},
        onError: (Throwable) -> Unit = {}
    )

    fun addBooksellerToFavorite(
        booksellerProfile: BooksellerProfile,
        onSuccess: () -> Unit = {}
    )

    fun enablePushOption()

    fun detach()
}
