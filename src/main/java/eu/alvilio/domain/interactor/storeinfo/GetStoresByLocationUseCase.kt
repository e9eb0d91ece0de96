/*
 * Finds stores near the device. It first checks that a location request is possible, then gets the
 * current location, then asks the store repository for stores around those coordinates.
 */
package eu.alvilio.domain.interactor.storeinfo

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.LocationRepository
import eu.alvilio.domain.repository.StoreInfoRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetStoresByLocationUseCase @Inject constructor(
    private val repository: StoreInfoRepository,
    private val locationRepository: LocationRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<List<StoreInfo>, Boolean>(executor, scheduler) {

    companion object {
        /**
         * This is the upper bound on stores requested per search, passed as the third argument to
         * getStoresByLocation.
         */
        const val MAX_RESULTS_GEO_SEARCH = 50
    }

    /**
     * isLocationRequestAvailable is a Completable; if it errors, the location Single is never
     * subscribed, and that error becomes the result. The Boolean parameter is passed unchanged to
     * getLocation.
     */
    override fun buildUseCaseObservable(params: Boolean): Single<List<StoreInfo>> {
        return locationRepository.isLocationRequestAvailable()
            .andThen(locationRepository.getLocation(params)
                .flatMap { point ->
                    rxSingle {
                        repository.getStoresByLocation(
                            point.latitude,
                            point.longitude,
                            MAX_RESULTS_GEO_SEARCH
                        )
                    }
                })
    }
}
