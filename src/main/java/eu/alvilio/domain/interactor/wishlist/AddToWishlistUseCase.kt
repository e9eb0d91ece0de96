/*
 * Adds an article to the wishlist by its matNr and records a tracking event for it, returning the
 * repository Completable for the base class to run on the injected schedulers.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingFacade

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class AddToWishlistUseCase @Inject constructor(
    private val repository: WishlistRepository,
    private val trackingFacade: TrackingFacade,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<TrackingArticle>(executor, scheduler) {


    override fun buildUseCaseCompletable(params: TrackingArticle): Completable {
        // Tracking runs while the Completable is built, before the repository work is returned, so
        // the event is recorded even if the add later fails.
        trackingFacade.trackCustomEvent(CustomEvent.AddToWishListEvent(params))
        return repository.addToWishlist(params.matNr)
    }

}
