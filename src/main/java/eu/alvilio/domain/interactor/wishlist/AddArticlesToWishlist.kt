/*
 * Adds several articles, given as a list of strings, to the wishlist through one repository call
 * that the base class runs on the injected schedulers.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.WishlistRepository

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class AddArticlesToWishlist @Inject constructor(
    private val repository: WishlistRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<List<String>>(executor, scheduler) {


    /**
     * The whole list goes in a single call rather than one call per entry.
     */
    override fun buildUseCaseCompletable(params: List<String>): Completable {
        return repository.addMultipleArticlesToWishlist(params)
    }

}
