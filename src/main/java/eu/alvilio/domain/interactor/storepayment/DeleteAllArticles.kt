/*
 * Wraps the repository's delete-all operation as a Completable use case that takes no parameters;
 * both injected schedulers go to the base class unchanged.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class DeleteAllArticles @Inject constructor(
        private val repository: StorePaymentArticleRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    /**
     * Returns the repository Completable as is, so completion and any error come only from
     * deleteAll.
     */
    override fun buildUseCaseObservable(): Completable {
        return repository.deleteAll()
    }

}
