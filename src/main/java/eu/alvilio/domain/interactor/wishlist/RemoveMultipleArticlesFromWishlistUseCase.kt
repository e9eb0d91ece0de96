/*
 * Removes several articles by building one single-removal Completable per material number and
 * merging them into one.
 */
package eu.alvilio.domain.interactor.wishlist

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class RemoveMultipleArticlesFromWishlistUseCase @Inject constructor(
    private val removeFromWishlistUseCase: RemoveFromWishlistUseCase,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<List<String>>(executor, scheduler) {

    /**
     * Building each Completable here fires one tracking event per number straight away, before
     * anything subscribes.
     */
    override fun buildUseCaseCompletable(matNrs: List<String>): Completable {
        return matNrs.map { matNr ->
            removeFromWishlistUseCase.buildUseCaseCompletable(matNr)
        }.let {
            // merge subscribes to all removals at once and completes only after every one
            // completes. An empty list completes immediately.
            Completable.merge(it)
        }
    }

}
