package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.LoadWishlistListener
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.WishlistReloadedListener
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RemoveItemFromWishlistListener
import eu.alvilio.domain.model.WishlistItem

/**
 * Interface to interact with the user's wishlist, both its remote and its local state.
 */
interface WishlistInteractor {

    /**
     * Loads the wishlist from the repository and updates the local state.
     */
    fun loadWishlistFromRepositoryToLocalState(loadWishlistListener: LoadWishlistListener?)

    /**
     * Checks if an article is on the wishlist.
     */
    fun isArticleOnWishlist(matNr: String?): Boolean

    /**
     * Adds an article to the user's wishlist.
     *
     * @param article Article that should be added to the wishlist
     */
    fun addArticleToWishlist(article: Article, addListener: AddItemToWishlistListener? = null)

    /**
     * Adds multiple [WishlistItem]'s to the wishlist.
     *
     * @param wishlistItems Items that should be added to the wishlist
     * @param addListener Notified about the result of adding the items
     * @param reloadAfterAdding Parameter indicating whether the wishlist should be reloaded after adding all its items.
     * @param reloadListener Called when trying to reload the wishlist, if parameter [reloadAfterAdding] is true
     */
    fun addArticlesToWishlist(wishlistItems: List<WishlistItem>,
                              addListener: AddItemToWishlistListener?,
                              reloadAfterAdding: Boolean,
                              reloadListener: WishlistReloadedListener?)

    /**
     * Removes an article from the wishlist.
     *
     * @param matNr Article number that should be removed from the wishlist
     * @param listener Listener for the result of the operation
     * @param reloadAfterRemoving Parameter indicating whether the wishlist should be reloaded after removing an item.
     */
    fun removeArticleFromWishlist(matNr: String,
                                  reloadAfterRemoving: Boolean,
                                  listener: RemoveItemFromWishlistListener? = null)

    /**
     * Loads the wishlist and provides it as a list of articles via the return callback.
     */
    fun getWishlist(listener: InteractionListener<in List<Article>>)

    /**
     * Retrieve the wishlist items from the wishlist state.
     */
    fun getWishlistLocalState(): List<Article>
}
