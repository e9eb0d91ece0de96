/*
 * Clears the whole local history in one repository call and exposes the result as a parameterless
 * Single. The repository's work uses the IO-qualified executor, and results are delivered on the
 * observer-qualified scheduler.
 */
package eu.alvilio.domain.interactor.localhistory

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.LocalHistoryRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case that removes all entries of the local history.
 */
class DeleteLocalHistoryUseCase @Inject constructor(private val repository: LocalHistoryRepository,
                                         @IOScheduler executor: Scheduler,
                                         @ObserverScheduler scheduler: Scheduler
    ) : ParameterlessSingleUseCase<Int>(executor, scheduler) {

  override fun buildUseCaseObservable(): Single<Int> {
    // The emitted Int comes straight from clearLocalHistory without being changed here. Its
    // meaning is set by the repository.
    return repository.clearLocalHistory()
  }
}
