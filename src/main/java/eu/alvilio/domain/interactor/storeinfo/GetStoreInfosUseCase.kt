/*
 * Hands a caller-built list of per-store Singles straight to the repository and returns the Single
 * of the store list it gives back. Beyond that forwarding it adds no logic, and it passes both
 * injected schedulers to SingleUseCase.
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

class GetStoreInfosUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<List<StoreInfo>, List<Single<StoreInfo>>>(executor, scheduler) {

    override fun buildUseCaseObservable(params: List<Single<StoreInfo>>): Single<List<StoreInfo>> {
        return repository.getStoreInfos(params)
    }

}
