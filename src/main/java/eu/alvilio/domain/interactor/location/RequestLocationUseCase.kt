/*
 * Requests the current location from the location repository as a Single<LocationPoint> that takes
 * a Boolean parameter. Work runs on the IO-qualified executor, and results are delivered on the
 * observer-qualified scheduler.
 */
package eu.alvilio.domain.interactor.location

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.pos.LocationPoint
import eu.alvilio.domain.repository.LocationRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class RequestLocationUseCase @Inject constructor(private val repository: LocationRepository,
                                               @IOScheduler executor: Scheduler,
                                               @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<LocationPoint, Boolean>(executor, scheduler) {

  /**
   * The Boolean is passed to getLocation unchanged, and its effect is decided entirely by the
   * repository.
   */
  override fun buildUseCaseObservable(params: Boolean): Single<LocationPoint> {
    return repository.getLocation(params)
  }
}
