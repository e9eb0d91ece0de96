/*
 * Deletes all search history as a parameterless Single that emits the Int produced by the
 * repository's deleteAll.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.SearchHistoryRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class DeleteAllSearchHistoryNowUseCase @Inject constructor(
    private val repository: SearchHistoryRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<Int>(executor, scheduler) {

    /**
     * No delaySubscription is applied here, unlike the delayed variant, so deletion starts as soon
     * as the Single is subscribed.
     */
    override fun buildUseCaseObservable(): Single<Int> = repository.deleteAll()

}
