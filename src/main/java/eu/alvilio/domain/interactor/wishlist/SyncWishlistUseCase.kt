/*
 * Runs a full wishlist sync as a Completable. It first loads the remote wishlist into local state.
 * It then reads the items stored in the local database and, if there are any, adds them to the
 * wishlist with a reload afterwards. Every failure path, and the final success, ends in
 * onSyncFinished, so errors reported through listeners are turned into normal completion rather
 * than onError.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.LoadWishlistListener
import eu.alvilio.domain.interactor.wishlist.DefaultWishlistInteractor.WishlistReloadedListener
import eu.alvilio.domain.model.AddItemToWishlistListener
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Loads the wishlist from the repository, adds the locally stored items to it
 * and reports when the sync has finished.
 */
class SyncWishlistUseCase @Inject constructor(internal val wishlistInteractor: WishlistInteractor,
                                              internal val getWishlistFromLocalDatabase: GetWishlistFromLocalDatabase,
                                              private val eventBus: EventBus,
                                              private val trackingFacade: TrackingFacade,
                                              @IOScheduler executor: Scheduler,
                                              @ObserverScheduler scheduler: Scheduler) : ParameterlessCompletableUseCase(executor, scheduler) {

    override fun buildUseCaseObservable(): Completable =
            Completable.create { emitter ->
                wishlistInteractor.loadWishlistFromRepositoryToLocalState(object : LoadWishlistListener {
                    // If the remote load fails, the local-database step is skipped and the sync
                    // finishes straight away.
                    override fun onLoadWishlistError(error: Throwable) {
                        onSyncFinished(emitter)
                    }

                    override fun onWishlistLoaded() {
                        // The first lambda receives the stored items. The second handles a read
                        // failure by finishing the sync.
                        getWishlistFromLocalDatabase.execute({
                            // With no locally stored items there is nothing to add, so the sync
                            // finishes without calling the interactor again.
                            if (it.isEmpty()) {
                                onSyncFinished(emitter)
                            } else {
                                // Because reloadAfterAdding is true, the success path finishes
                                // through onWishlistReloaded rather than through onItemAdded,
                                // which does nothing.
                                wishlistInteractor.addArticlesToWishlist(it, object : AddItemToWishlistListener {
                                    override fun onItemAdded() {}
                                    override fun onItemAddError(error: Throwable) { onSyncFinished(emitter) }
                                }, true, object : WishlistReloadedListener {
                                    override fun onWishlistReloaded() { onSyncFinished(emitter) }
                                    override fun onReloadWishlistError(error: Throwable) { onSyncFinished(emitter) }
                                })
                            }
                        }, {
                            onSyncFinished(emitter)
                        })
                    }
                })
            }

    /**
     * Sends the finished event, tracks the article count and completes the emitter, in that order.
     * The count is read from local state at this moment, so after a failed load it is whatever the
     * local state already held.
     */
    internal fun onSyncFinished(emitter: CompletableEmitter) {
        eventBus.send(Event.WishListSyncFinished)
        trackingFacade.trackCustomEvent(CustomEvent.WishlistArticleCount(wishlistInteractor.getWishlistLocalState().size))
        emitter.onComplete()
    }
}
