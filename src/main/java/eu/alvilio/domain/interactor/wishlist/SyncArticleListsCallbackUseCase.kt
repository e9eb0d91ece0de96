/*
 * Handles a callback parameter map. If the user is logged in, or no article number is given, it
 * reloads the wishlist from the repository into local state. Otherwise it adds that one article
 * and asks for a reload afterwards. If either the add or the reload reports an error, it falls
 * back to a plain reload.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.WishlistReloadedListener
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.model.WishlistItem
import eu.alvilio.domain.repository.UserPreferences

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Handles an article list callback: syncs the wishlist for logged-in users,
 * otherwise adds the article passed in the callback parameters to the wishlist.
 */
class SyncArticleListsCallbackUseCase @Inject constructor(private val wishlistInteractor: WishlistInteractor, private val userPrefs: UserPreferences, @IOScheduler executor: Scheduler, @ObserverScheduler scheduler: Scheduler) : CompletableUseCase<Map<String, String?>>(executor, scheduler) {

    companion object {
        /**
         * The article number is read from the callback map under this key. A missing key and a key
         * mapped to null are treated the same way and lead to a plain reload.
         */
        private const val PARAM_WISH_LIST = "wishListMatNr"
    }

    /**
     * The work runs inside fromRunnable, so the Completable completes as soon as the runnable
     * returns. The runnable never observes the listener callbacks, so completion never waits for
     * them, and their errors never reach the subscriber.
     */
    override fun buildUseCaseCompletable(params: Map<String, String?>): Completable =
            Completable.fromRunnable {
                // The login check comes before the map is read, so a logged-in user's callback
                // article number is ignored and only a reload happens.
                if (userPrefs.isUserLoggedIn()) {
                    syncWishlistAndUpdateCounter()
                } else {
                    val matNr = params[PARAM_WISH_LIST]
                    if (matNr == null) {
                        syncWishlistAndUpdateCounter()
                    } else {
                        addArticlesFromCallbackToWishlistAndUpdateCounter(matNr)
                    }
                }
            }

    /**
     * The single item is sent with reloadAfterAdding set to true. Both success callbacks are
     * empty, while both error callbacks retry with a plain reload.
     */
    private fun addArticlesFromCallbackToWishlistAndUpdateCounter(matNr: String) {
        val item = WishlistItem(matNr)
        wishlistInteractor.addArticlesToWishlist(listOf(item), object : AddItemToWishlistListener {

            override fun onItemAdded() {
            }

            override fun onItemAddError(error: Throwable) {
                syncWishlistAndUpdateCounter()
            }
        }, true, object : WishlistReloadedListener {
            override fun onWishlistReloaded() {
            }

            override fun onReloadWishlistError(error: Throwable) {
                syncWishlistAndUpdateCounter()
            }
        })
    }

    /**
     * The listener is null, so no caller is told whether this reload succeeded.
     */
    private fun syncWishlistAndUpdateCounter() = wishlistInteractor.loadWishlistFromRepositoryToLocalState(null)
}
