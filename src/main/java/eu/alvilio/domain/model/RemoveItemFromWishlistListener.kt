/*
 * Callback for removing a wishlist item: one method reports success, the other receives the
 * failure.
 */
package eu.alvilio.domain.model

interface RemoveItemFromWishlistListener {
    fun onItemRemoved()
    fun onItemRemoveError(error: Throwable)
}
