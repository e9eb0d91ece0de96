/*
 * Stores one SearchHistory entry through SearchHistoryRepository.insertHistory, as a SingleUseCase
 * that takes the entry as its parameter and emits an Int. Both schedulers go unchanged to
 * SingleUseCase.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.domain.repository.SearchHistoryRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class InsertSearchHistoryUseCase @Inject constructor(
    private val repository: SearchHistoryRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Int, SearchHistory>(executor, scheduler) {

    /**
     * The Int result comes from the repository and is returned as is, so its meaning is set by
     * insertHistory.
     */
    override fun buildUseCaseObservable(params: SearchHistory): Single<Int> {
        return repository.insertHistory(params)
    }
}
