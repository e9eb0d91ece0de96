/*
 * Removes one local history entry, identified by a String, as a CompletableUseCase. Work runs on
 * the IO-qualified executor, and results arrive on the observer-qualified scheduler. This mirrors
 * the add-entry use case.
 */
package eu.alvilio.domain.interactor.localhistory

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.LocalHistoryRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * Use case that removes an entry from the local history.
 */
class RemoveFromLocalHistoryUseCase @Inject constructor(private val localHistoryRepository: LocalHistoryRepository,
                                               @IOScheduler executor: Scheduler,
                                               @ObserverScheduler scheduler: Scheduler) : CompletableUseCase<String>(executor, scheduler) {

  override fun buildUseCaseCompletable(params: String) : Completable {
    // Whatever removeFromLocalHistory emits is discarded by ignoreElement. Callers learn only
    // whether the removal completed or failed.
    return localHistoryRepository.removeFromLocalHistory(params).ignoreElement()
  }
}
