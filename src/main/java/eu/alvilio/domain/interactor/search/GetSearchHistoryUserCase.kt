/*
 * Wraps SearchHistoryRepository.getHistory() as a parameterless Single use case that yields the
 * stored SearchHistory entries, handing both injected schedulers unchanged to
 * ParameterlessSingleUseCase.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.domain.repository.SearchHistoryRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetSearchHistoryUserCase @Inject constructor(
    private val repository: SearchHistoryRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<List<SearchHistory>>(executor, scheduler) {

    /**
     * Passes the repository's Single through untouched, so any ordering or limit on the history
     * comes from the repository.
     */
    override fun buildUseCaseObservable(): Single<List<SearchHistory>> {
        return repository.getHistory()
    }
}
