/*
 * Runs a store search as a SingleUseCase. The parameter object is split into its search and count
 * fields and given to the repository's getStoresByQuery, and that Single is returned unchanged.
 * The two injected schedulers go to the superclass.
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

class GetStoresByQueryUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<List<StoreInfo>, GetStoresByQueryParameter>(executor, scheduler) {


    override fun buildUseCaseObservable(params: GetStoresByQueryParameter): Single<List<StoreInfo>> {
        return repository.getStoresByQuery(params.search, params.count)
    }

}
