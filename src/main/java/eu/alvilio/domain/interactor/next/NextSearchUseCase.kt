/*
 * Runs a Next search for the given query string and returns the matching articles as a Single
 * list.
 */
package eu.alvilio.domain.interactor.next

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.NextSearchArticle
import eu.alvilio.domain.repository.NextRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class NextSearchUseCase @Inject constructor(
    private val nextRepository: NextRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<List<NextSearchArticle>, String>(executor, scheduler) {

    /**
     * The query is forwarded unchanged, with no trimming or empty-string check in this method.
     */
    public override fun buildUseCaseObservable(params: String): Single<List<NextSearchArticle>> {
        return nextRepository.searchNext(params)
    }
}
