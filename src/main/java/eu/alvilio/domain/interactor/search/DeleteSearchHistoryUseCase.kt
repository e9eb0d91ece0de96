/*
 * Deletes a single SearchHistory entry through the repository and exposes the repository's Int
 * result as a Single built for the SingleUseCase base class.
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

class DeleteSearchHistoryUseCase @Inject constructor(
    private val repository: SearchHistoryRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Int, SearchHistory>(executor, scheduler) {

    /**
     * The given entry goes to deleteHistory unchanged, so how a missing entry is handled depends
     * on the repository.
     */
    override fun buildUseCaseObservable(params: SearchHistory): Single<Int> = repository.deleteHistory(params)

}
