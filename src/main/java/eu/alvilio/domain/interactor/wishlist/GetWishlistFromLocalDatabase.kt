/*
 * Wraps the repository's local wishlist query as a parameterless single-value use case that yields
 * WishlistItem entries rather than full articles. The injected I/O and observer schedulers are
 * handed to the ParameterlessSingleUseCase base.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.WishlistItem
import eu.alvilio.domain.repository.WishlistRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetWishlistFromLocalDatabase @Inject constructor(
    private val repository: WishlistRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<List<WishlistItem>>(executor, scheduler) {

    override fun buildUseCaseObservable(): Single<List<WishlistItem>> {
        return repository.getLocalWishlist()
    }
}
