/*
 * Asks the inbox message repository to generate debug messages for the injected Mandant, taking no
 * call parameters.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessCompletableUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.InboxMessageRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class GenerateDebugMessages @Inject constructor(
        private val repository: InboxMessageRepository,
        private val mandant: Mandant,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessCompletableUseCase(executor, scheduler) {

    /**
     * The Mandant comes from injection, not from the caller, so every run of this instance targets
     * the same Mandant.
     */
    override fun buildUseCaseObservable(): Completable {
        return repository.generateDebugMessages(mandant)
    }
}
