package eu.alvilio.domain.model

/**
 * Told how adding articles to the wishlist ended: onItemAdded once the add succeeded,
 * onItemAddError with the cause when it failed or the article was already there.
 */
interface AddItemToWishlistListener {
    fun onItemAdded()

    fun onItemAddError(error: Throwable)
}
