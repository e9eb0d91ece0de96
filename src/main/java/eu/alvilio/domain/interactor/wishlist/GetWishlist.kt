/*
 * Wraps the repository's wishlist load as a single-value use case that yields the list of articles
 * and takes no real parameter. The injected I/O and observer schedulers are handed to the
 * DisposableSingleUseCase base.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.WishlistRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetWishlist @Inject constructor(
        private val repository: WishlistRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : DisposableSingleUseCase<List<Article>, Unit>(executor, scheduler) {

    override fun buildUseCaseObservable(params: Unit): Single<List<Article>> {
        return repository.loadWishlist()
    }
}
