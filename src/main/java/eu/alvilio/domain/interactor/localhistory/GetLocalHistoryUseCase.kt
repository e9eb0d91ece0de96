/*
 * Loads every local history entry as one list through a parameterless Single. Repository work uses
 * the IO-qualified executor, and the list is delivered on the observer-qualified scheduler. No
 * filtering, sorting or mapping happens in this class.
 */
package eu.alvilio.domain.interactor.localhistory

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.LocalHistoryArticle
import eu.alvilio.domain.repository.LocalHistoryRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case that returns a list of all entries of the local history.
 */
class GetLocalHistoryUseCase @Inject constructor(private val localArticleHistoryRepository: LocalHistoryRepository,
                                        @IOScheduler executor: Scheduler,
                                        @ObserverScheduler scheduler: Scheduler) : ParameterlessSingleUseCase<List<LocalHistoryArticle>>(executor, scheduler) {

  override fun buildUseCaseObservable() : Single<List<LocalHistoryArticle>> {
    // The repository's list is returned as is, so its order and an empty result for an empty
    // history depend on the repository.
    return localArticleHistoryRepository.getLocalHistory()
  }
}
