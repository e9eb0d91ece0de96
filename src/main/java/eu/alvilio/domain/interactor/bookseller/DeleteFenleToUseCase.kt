/*
 * Use case that removes one favorite bookseller. It takes the BooksellerProfile as its parameter,
 * passes it to FavoriteBooksellerRepository, and gives the injected schedulers to SingleUseCase.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class DeleteFenleToUseCase @Inject constructor(
    private val repository: FavoriteBooksellerRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Int, BooksellerProfile>(executor, scheduler) {
    /**
     * Declared explicitly public, so it can be called from outside the class. The Int is returned
     * as the repository emits it.
     */
    public override fun buildUseCaseObservable(params: BooksellerProfile): Single<Int> {
        return repository.deleteFavoriteBookseller(params)
    }
}
