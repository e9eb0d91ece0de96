/*
 * Removes one article from the wishlist by material number and records a tracking event for that
 * removal.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.WishlistRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class RemoveFromWishlistUseCase @Inject constructor(
    private val repository: WishlistRepository,
    private val trackingFacade: TrackingFacade,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<String>(executor, scheduler) {

    /**
     * The tracking event fires when the Completable is built, not when it is subscribed. So it is
     * recorded even if the removal later fails or is never subscribed.
     * RemoveMultipleArticlesFromWishlistUseCase calls this method directly, so its numbers are
     * tracked the same way.
     */
    override fun buildUseCaseCompletable(matNr: String): Completable {
        trackingFacade.trackCustomEvent(CustomEvent.WishlistRemoveArticle(matNr))
        return repository.removeFromWishlist(matNr)
    }

}
