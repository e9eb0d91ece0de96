/*
 * Triggers moving the stored favorite booksellers from the database to the network backend via
 * FavoriteBooksellerRepository, emitting an Int.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

/**
 * Verschiebt alle favorisierten Buchhandlungen von der Datenbank ins Online-Backend.
 */
class MoveFenleToToNetwork @Inject constructor(
        private val repository: FavoriteBooksellerRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler) :
        ParameterlessSingleUseCase<Int>(executor, scheduler) {
    /**
     * Needs no input, hence ParameterlessSingleUseCase; every step of the move, and the meaning of
     * the Int, lives in moveFromDatabaseToNetwork.
     */
    override fun buildUseCaseObservable(): Single<Int> {
        return repository.moveFromDatabaseToNetwork()
    }
}
