/*
 * Checks whether a location request can be made by delegating to the location repository. It
 * exposes the check as a parameterless Completable, with work on the IO-qualified executor and
 * results on the observer-qualified scheduler.
 */
package eu.alvilio.domain.interactor.location

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.LocationRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class LocationSettingsAvailableUseCase @Inject constructor(private val repository: LocationRepository,
                                                           @IOScheduler executor: Scheduler,
                                                           @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

  /**
   * The answer carries no value. Success is signalled by completion and a negative result by the
   * repository's error.
   */
  override fun buildUseCaseObservable(): Completable {
    return repository.isLocationRequestAvailable()
  }
}
