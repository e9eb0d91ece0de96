/*
 * Loads the Next graph tree for one creations id, with the page size taken from the same
 * Parameters object. buildUseCaseObservable unpacks both fields and passes them straight to the
 * repository.
 */
package eu.alvilio.domain.interactor.next

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.NextGraphRoot
import eu.alvilio.domain.repository.NextRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class NextGraphUseCase @Inject constructor(
        private val nextRepository: NextRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<NextGraphRoot, NextGraphUseCase.Parameters>(executor, scheduler) {

    public override fun buildUseCaseObservable(params: Parameters): Single<NextGraphRoot> {
        return nextRepository.getNextTree(params.creationsId, params.articlesPerPage)
    }

    /**
     * Groups both request inputs so the SingleUseCase base can take them as its one params type.
     * Being a data class, two instances with equal fields compare equal.
     */
    data class Parameters(val creationsId: Long,
                          val articlesPerPage: Int)
}
