/*
 * Emits the wishlist's article count each time the repository's wishlist stream emits. Thread
 * handling is left to the base class through the executor and observer schedulers.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessObservableUseCase
import eu.alvilio.domain.repository.WishlistRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class ObserveWishlistCountUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessObservableUseCase<Int>(executor, scheduler) {

    override fun buildUseCaseObservable(): Observable<Int> {
        // The count is the size of the article list, so an empty wishlist gives 0 and each list
        // entry counts once.
        return wishlistRepository.observeWishlist().map {
            it.articles.size
        }
    }

}
