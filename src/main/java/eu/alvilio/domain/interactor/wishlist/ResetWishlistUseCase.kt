/*
 * Clears the whole wishlist through the repository as a parameterless Completable use case, with
 * scheduling handled by the base class.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.WishlistRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ResetWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    /**
     * Returns the repository's Completable unchanged and, unlike single removal, records no
     * tracking event.
     */
    override fun buildUseCaseObservable(): Completable = wishlistRepository.resetWishlist()

}
