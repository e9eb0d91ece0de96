/*
 * Saves the given store as the favorite through the repository and, only after that save succeeds,
 * passes the store to the favorite-store handler. The IO and observer schedulers go to the
 * SingleUseCase base class. The Single built here runs three steps in order: the repository call,
 * a switch to the observer scheduler, then the notification.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.DeprecatedFavoriteStoreRepository
import eu.alvilio.domain.util.NewFavoriteStoreHandler
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sets favorite store UseCase.
 */
class SetFavoriteStoreUseCaseByStore @Inject constructor(private val favoriteStoreRepository: DeprecatedFavoriteStoreRepository,
                                                         private val newFavoriteStoreHandler: NewFavoriteStoreHandler,
                                                         @IOScheduler executor: Scheduler,
                                                         @ObserverScheduler scheduler: Scheduler) :
        SingleUseCase<StoreInfo, StoreInfo>(executor, scheduler) {
    /**
     * The handler gets the params that were passed in, not the StoreInfo the repository emits.
     * Subscribers get the emitted value. A repository error skips the notification.
     */
    override fun buildUseCaseObservable(params: StoreInfo): Single<StoreInfo> {
        // observeOn comes before doOnSuccess, so the handler runs on `scheduler` and not on
        // whatever thread the repository emits on.
        return favoriteStoreRepository.setFavoriteStore(params)
                .observeOn(scheduler)
                .doOnSuccess { storeInfo -> newFavoriteStoreHandler.notifyObserversAboutNewFavoriteStore(params) }
    }
}
