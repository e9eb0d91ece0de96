/*
 * Marks a store as favorite through DeprecatedFavoriteStoreRepository and hands the repository's
 * Single to the SingleUseCase base, which is built with the injected IO and observer schedulers;
 * callers get the StoreInfo the repository emits.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.DeprecatedFavoriteStoreRepository

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class DeprecatedSetFavoriteStoreUseCaseByStore @Inject constructor(
    private val favoriteStoreRepository: DeprecatedFavoriteStoreRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<StoreInfo, StoreInfo>(executor, scheduler) {

    override fun buildUseCaseObservable(params: StoreInfo): Single<StoreInfo> {
        // observeOn moves delivery of the repository's emission onto scheduler.
        return favoriteStoreRepository.setFavoriteStore(params).observeOn(scheduler)
    }
}
