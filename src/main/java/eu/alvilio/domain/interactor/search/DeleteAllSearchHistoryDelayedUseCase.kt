/*
 * Deletes all search history through the repository after a configurable wait, building the
 * deletion Single for the DisposableSingleUseCase base class, which receives both injected
 * schedulers.
 */
package eu.alvilio.domain.interactor.search

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import eu.alvilio.domain.repository.SearchHistoryRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class DeleteAllSearchHistoryDelayedUseCase(
    private val repository: SearchHistoryRepository,
    @IOScheduler private val executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler,
    private val delay: Long = DEFAULT_DELAY,
    private val delayTimeUnit: TimeUnit = TimeUnit.MILLISECONDS,
) : DisposableSingleUseCase<Int, Unit>(executor, scheduler) {

    /**
     * delaySubscription holds back the subscription to deleteAll on the IO executor, so with the
     * defaults nothing is removed until 2750 milliseconds after the Single is subscribed.
     */
    override fun buildUseCaseObservable(params: Unit): Single<Int> =
        repository.deleteAll().delaySubscription(delay, delayTimeUnit, executor)

    companion object {
        private const val DEFAULT_DELAY = 2750L
    }

}
