/*
 * Requests the stores for one Int region id from the repository and returns its Single as is. Both
 * injected schedulers are passed on to SingleUseCase.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.StoreInfoRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetStoresInRegionUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<List<StoreInfo>, Int>(executor, scheduler) {

    override fun buildUseCaseObservable(params: Int): Single<List<StoreInfo>> {
        return repository.getStoresInRegion(params)
    }

}
