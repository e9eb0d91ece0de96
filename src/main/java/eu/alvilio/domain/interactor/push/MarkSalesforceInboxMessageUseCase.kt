/*
 * Marks a list of inbox messages through the repository as one Completable on the injected IO and
 * observer schedulers.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.domain.repository.InboxMessageRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class MarkSalesforceInboxMessageUseCase @Inject constructor(
    private val repository: InboxMessageRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<List<SalesforceInboxMessage>>(executor, scheduler) {

    /**
     * The whole list goes to the repository in one call; completion or failure is the
     * repository's, with no per-message handling here.
     */
    override fun buildUseCaseCompletable(params: List<SalesforceInboxMessage>): Completable =
        repository.markSalesforceInboxMessage(params)
}
