/*
 * Adds a whole Article to the wishlist as a Completable, with the CompletableUseCase base class
 * given the injected IO and observer schedulers to run it on.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.WishlistRepository

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class AddArticleWithDataToWishlist @Inject constructor(private val repository: WishlistRepository,
                                                       @IOScheduler executor: Scheduler,
                                                       @ObserverScheduler scheduler: Scheduler)
    : CompletableUseCase<Article>(executor, scheduler) {


    /**
     * Returns the repository Completable with no extra steps, so its completion or error reaches
     * the subscriber unchanged.
     */
    override fun buildUseCaseCompletable(params: Article): Completable {
        return repository.addToWishlist(params)
    }

}
