/*
 * Marks a list of booksellers as favorites by handing their Long values to
 * FavoriteBooksellerRepository.insertFenleTo and emitting the Int it returns.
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
 * Fügt eine Liste von Buchhandlungen als favorisiert hinzu.
 */
class InsertAllFenleTo @Inject constructor(
        private val repository: FavoriteBooksellerRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Int, List<Long>>(executor, scheduler) {
    /**
     * The list goes to the repository unchanged; scheduling is left to SingleUseCase, built with
     * both injected schedulers.
     */
    override fun buildUseCaseObservable(params: List<Long>): Single<Int> {
        return repository.insertFenleTo(params)
    }
}
