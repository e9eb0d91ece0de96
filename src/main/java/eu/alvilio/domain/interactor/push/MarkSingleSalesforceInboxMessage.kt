/*
 * Marks one inbox message, identified by a string, through the repository on the injected IO and
 * observer schedulers.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.InboxMessageRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class MarkSingleSalesforceInboxMessage @Inject constructor(
    private val repository: InboxMessageRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<String>(executor, scheduler) {

    /**
     * This calls the repository overload that takes a String, not the list version used for
     * several messages.
     */
    override fun buildUseCaseCompletable(params: String): Completable =
        repository.markSalesforceInboxMessage(params)
}
