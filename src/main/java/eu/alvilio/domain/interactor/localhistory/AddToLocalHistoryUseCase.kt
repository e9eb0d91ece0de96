/*
 * Adds one entry, identified by a String, to the local history as a CompletableUseCase. The
 * injected qualifiers mark the executor as the IO scheduler and the result scheduler as the
 * observer scheduler.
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
 * Use case that adds an entry to the local history.
 */
class AddToLocalHistoryUseCase @Inject constructor(private val localArticleHistoryRepository: LocalHistoryRepository,
                                          @IOScheduler executor: Scheduler,
                                          @ObserverScheduler scheduler: Scheduler) : CompletableUseCase<String>(executor, scheduler) {

  override fun buildUseCaseCompletable(params: String) : Completable {
    // The repository call emits a value, and ignoreElement drops it. Subscribers see only
    // completion or the repository's error.
    return localArticleHistoryRepository.addToLocalHistory(params).ignoreElement()
  }
}
