/*
 * Use case that calls FavoriteBooksellerRepository.deleteAll with no parameter. The injected
 * schedulers are handed to ParameterlessSingleUseCase.
 */
package eu.alvilio.domain.interactor.bookseller

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.FavoriteBooksellerRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class DeleteAllFenleTo @Inject constructor(
    private val repository: FavoriteBooksellerRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<Int>(executor, scheduler) {
    /**
     * The Int comes straight from the repository, and nothing here interprets it.
     */
    override fun buildUseCaseObservable(): Single<Int> {
        return repository.deleteAll()
    }
}
