/*
 * Loads the details of one event from the store info repository. The event is keyed by the Long
 * given as the use-case parameter. The repository's Single is returned as is, and the schedulers
 * are handed to the SingleUseCase base.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.Event
import eu.alvilio.domain.repository.StoreInfoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetEventDetailsUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<Event, Long>(executor, scheduler) {
    override fun buildUseCaseObservable(params: Long): Single<Event> {
        return repository.getEventDetails(params)
    }
}
