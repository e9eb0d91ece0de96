/*
 * Fetches event cities from the store info repository and takes no input. The repository's Single
 * is returned unchanged. The IO and observer schedulers go to the ParameterlessSingleUseCase base.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.pos.EventCities
import eu.alvilio.domain.repository.StoreInfoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetEventCitiesUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<EventCities>(executor, scheduler) {
    override fun buildUseCaseObservable(): Single<EventCities> {
        return repository.getEventCities()
    }
}
