/*
 * Requests the events for a period from the store info repository. It passes an EventsArgument
 * straight through and returns the repository's Single of EventResponse unchanged.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.EventsArgument
import eu.alvilio.domain.model.pos.EventResponse
import eu.alvilio.domain.repository.StoreInfoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetEventsForPeriodUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<EventResponse, EventsArgument>(executor, scheduler) {
    /**
     * No checks or transformation happen here, so any error from the repository reaches the
     * subscriber directly.
     */
    override fun buildUseCaseObservable(params: EventsArgument): Single<EventResponse> {
        return repository.getEventsForPeriod(params)
    }
}
