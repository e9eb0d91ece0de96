/*
 * Coordinates wishlist operations by handing work to injected use cases and checking membership
 * against the repository's cached wishlist. Construction starts a load at once and, on success,
 * tracks the cached article count. Single and bulk adds drop articles already in the cache before
 * any add use case runs. Bulk adds and removals can reload afterwards. Callers hear results
 * through optional listeners: first the operation's result, then any reload outcome.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.exception.AlreadyAddedException
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RemoveItemFromWishlistListener
import eu.alvilio.domain.model.WishlistItem
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingFacade

class DefaultWishlistInteractor(
    private val wishlistRepository: WishlistRepository,
    private val getWishList: GetWishlist,
    private val addToWishlist: AddArticleWithDataToWishlist,
    private val addArticlesToWishlist: AddArticlesToWishlist,
    private val removeFromWishlist: RemoveFromWishlistUseCase,
    private val trackingFacade: TrackingFacade
) : WishlistInteractor {

    init {
        // Runs on every construction. Load errors are ignored, and the count is read from the
        // cache only in the success callback.
        loadWishlistFromRepositoryToLocalState(object : LoadWishlistListener{
            override fun onLoadWishlistError(error: Throwable) {

            }

            override fun onWishlistLoaded() {
                trackingFacade.trackCustomEvent(CustomEvent.WishlistArticleCount(wishlistRepository.getWishlistFromCache().articles.size))
            }


        })
    }

    override fun addArticleToWishlist(article: Article, addListener: AddItemToWishlistListener?) {
        // A duplicate is rejected with AlreadyAddedException before tracking or the use case runs.
        if (isArticleOnWishlist(article.matNr)) {
            addListener?.onItemAddError(AlreadyAddedException())
            return
        }

        // Tracked before the use case executes, so the event is recorded even when the add later
        // fails.
        trackingFacade.trackCustomEvent(CustomEvent.AddToWishListEvent(TrackingArticle.mapFromArticle(article)))


        addToWishlist.execute(article, object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                addListener?.onItemAdded()
            }

            override fun onError(error: Throwable) {
                addListener?.onItemAddError(error)
            }
        })
    }

    override fun addArticlesToWishlist(
        wishlistItems: List<WishlistItem>,
        addListener: AddItemToWishlistListener?,
        reloadAfterAdding: Boolean,
        reloadListener: WishlistReloadedListener?
    ) {
        // Collects the items whose matNr already appears in the cache. For example, input [A, B]
        // with A cached gives [A] here, so only [B] is sent on.
        val articlesNotOnWishlist = ArrayList<WishlistItem>()
        wishlistItems.forEach { item ->
            if (wishlistRepository.getWishlistFromCache().articles.map { it.matNr }.contains(item.matNr)) {
                articlesNotOnWishlist.add(item)
            }
        }
        val filteredList = wishlistItems.toMutableList()
        filteredList.removeAll(articlesNotOnWishlist.toList())

        // Also true for an empty input list, which is then reported as an add error instead of
        // reaching the use case.
        if (filteredList.isEmpty()) {
            addListener?.onItemAddError(Throwable("Article already on wishlist"))
            return
        }

        // Only matNr values are passed. onItemAdded fires before any reload starts, and
        // reloadListener hears only when reloadAfterAdding is true and the add succeeded.
        addArticlesToWishlist.execute(filteredList.map { it.matNr }, object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                addListener?.onItemAdded()

                if (reloadAfterAdding) {
                    this@DefaultWishlistInteractor.loadWishlistFromRepositoryToLocalState(object : LoadWishlistListener {
                        override fun onWishlistLoaded() {
                            reloadListener?.onWishlistReloaded()
                        }

                        override fun onLoadWishlistError(error: Throwable) {
                            reloadListener?.onReloadWishlistError(error)
                        }

                    })
                }
            }

            override fun onError(error: Throwable) {
                addListener?.onItemAddError(error)
            }
        })
    }

    override fun getWishlist(listener: InteractionListener<in List<Article>>) {
        // Forwards the loaded article list, or the error, unchanged to the caller's listener.
        return getWishList.execute(
            Unit,
            {
                listener.onSuccess(it)
            },
            {
                listener.onError(it)
            })
    }

    /**
     * Reads the cache synchronously as it currently is; nothing is loaded.
     */
    override fun getWishlistLocalState() = wishlistRepository.getWishlistFromCache().articles

    /**
     * A null matNr matches only cached articles whose matNr is also null.
     */
    override fun isArticleOnWishlist(matNr: String?) = wishlistRepository.getWishlistFromCache().articles.any { it.matNr == matNr }

    override fun loadWishlistFromRepositoryToLocalState(loadWishlistListener: LoadWishlistListener?) {
        // The loaded list is discarded here, and callers read it afterwards through the
        // cache-based methods.
        getWishList.execute(Unit, {
            loadWishlistListener?.onWishlistLoaded()
        }, {
            loadWishlistListener?.onLoadWishlistError(it)
        })
    }

    override fun removeArticleFromWishlist(
        matNr: String,
        reloadAfterRemoving: Boolean,
        listener: RemoveItemFromWishlistListener?
    ) {
        removeFromWishlist.execute(
            matNr,
            object : InteractionListener<Unit> {
                override fun onError(error: Throwable) {
                    // The interface's default onError runs before the caller's listener is told.
                    super.onError(error)
                    listener?.onItemRemoveError(error)
                }

                override fun onSuccess(result: Unit) {
                    listener?.onItemRemoved()

                    // The reload's outcome is ignored, so the caller learns only whether the
                    // removal succeeded.
                    if (reloadAfterRemoving) {
                        loadWishlistFromRepositoryToLocalState(object : LoadWishlistListener {
                            override fun onWishlistLoaded() {

                            }

                            override fun onLoadWishlistError(error: Throwable) {

                            }

                        })
                    }
                }
            })
    }

    interface LoadWishlistListener {

        fun onWishlistLoaded()

        fun onLoadWishlistError(error: Throwable)
    }

    /**
     * Reports the reload that addArticlesToWishlist runs when reloadAfterAdding is true.
     */
    interface WishlistReloadedListener {
        fun onWishlistReloaded()

        fun onReloadWishlistError(error: Throwable)
    }
}
