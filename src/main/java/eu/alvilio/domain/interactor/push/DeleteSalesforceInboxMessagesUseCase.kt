/*
 * Deletes a list of Salesforce inbox messages through the inbox message repository, exposing the
 * result as a Completable and handing both schedulers to the CompletableUseCase base.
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

class DeleteSalesforceInboxMessagesUseCase @Inject constructor(
        private val repository: InboxMessageRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<List<SalesforceInboxMessage>>(executor, scheduler) {

    public override fun buildUseCaseCompletable(params: List<SalesforceInboxMessage>): Completable {
        // The whole list goes to the repository in one call, and an empty list is forwarded
        // without a check here.
        return repository.deleteSalesforceInboxMessage(params)
    }
}
