/*
 * Asks FavoriteBooksellerRepository whether the bookseller given by a Long is a favorite.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

/**
 * Has no state of its own; the two injected schedulers go straight to SingleUseCase.
 */
class IsFavoriteBooksellerUseCase @Inject constructor(
        private val repository: FavoriteBooksellerRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Boolean, Long>(executor, scheduler) {
    /**
     * The Long is forwarded unchanged; the answer is whatever the repository emits.
     */
    override fun buildUseCaseObservable(params: Long): Single<Boolean> {
        return repository.getIsFavoriteBookseller(params)
    }
}
