/*
 * Reads the favorite store once and wraps the suspend repository call in an rx Single for the
 * disposable use-case base.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.DisposableSingleUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.FavoriteStoreRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetFavoriteStoreUseCase @Inject constructor(
    private val favoriteStoreRepository: FavoriteStoreRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : DisposableSingleUseCase<StoreInfo, Unit>(executor, scheduler) {
    /**
     * The !! turns a missing favorite store into a NullPointerException inside rxSingle. That
     * exception reaches the subscriber as an error of the Single rather than being thrown while
     * the Single is built.
     */
    override fun buildUseCaseObservable(params: Unit): Single<StoreInfo> =
        rxSingle { favoriteStoreRepository.getFavoriteStore()!! }
}
