/*
 * Loads an article's bonus programs as an RxJava Single. rxSingle bridges the repository call into
 * Rx, and SingleUseCase receives the IO and observer schedulers used when the Single runs.
 */
package eu.alvilio.adp.domain.interactor

import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.Article
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class GetPaybackDataUseCase @Inject constructor(
    private val repository: ArticleBonusProgramsRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : SingleUseCase<List<ArticleBonusProgram>, Article>(executor, scheduler) {

    /**
     * rxSingle runs the block as a coroutine for each subscription. The returned list becomes the
     * success value, and a thrown exception becomes the Single's error.
     */
    override fun buildUseCaseObservable(params: Article): Single<List<ArticleBonusProgram>> = rxSingle {
        repository.getBonusPrograms(params)
    }
}
