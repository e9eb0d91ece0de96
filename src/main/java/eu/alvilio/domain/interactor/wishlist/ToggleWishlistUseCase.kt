/*
 * Toggles an article's place on the wishlist. It checks whether the article number is already
 * there and returns the remove use case's Completable if it is, otherwise the add use case's
 * Completable.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.tracking.TrackingArticle

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class ToggleWishlistUseCase @Inject constructor(private val addToWishlistUseCase: AddToWishlistUseCase,
                                                private val removeFromWishlistUseCase: RemoveFromWishlistUseCase,
                                                private val isArticleOnWishlistUseCase: GetIsArticleOnWishlistUseCase,
                                                @IOScheduler executor: Scheduler,
                                                @ObserverScheduler scheduler: Scheduler) : CompletableUseCase<TrackingArticle>(executor, scheduler) {

    /**
     * The check runs when the Completable is built, not when it is subscribed. Removal receives
     * only matNr, while adding receives the whole TrackingArticle.
     */
    override fun buildUseCaseCompletable(params: TrackingArticle): Completable {
        return if(isArticleOnWishlistUseCase.execute(params.matNr)) {
            removeFromWishlistUseCase.buildUseCaseCompletable(params.matNr)
        } else {
            addToWishlistUseCase.buildUseCaseCompletable(params)
        }
    }
}
