/*
 * Wraps the repository's debug-message generation as a Completable use case that takes no
 * parameters; both injected schedulers go to the base class unchanged.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.repository.StorePaymentArticleRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class GenerateStorePaymentDebugMessages @Inject constructor(
        private val repository: StorePaymentArticleRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    /**
     * Returns the repository Completable untouched, so its completion or error is the use case's
     * whole result.
     */
    override fun buildUseCaseObservable(): Completable {
        return repository.generateDebugMessages()
    }

}
