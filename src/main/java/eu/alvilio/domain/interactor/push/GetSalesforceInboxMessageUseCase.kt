/*
 * Loads one inbox message by passing the string parameter unchanged to the inbox message
 * repository. The base use case is handed the IOScheduler-tagged scheduler as its executor and the
 * ObserverScheduler-tagged one as its observer scheduler.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ObservableUseCase
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.domain.repository.InboxMessageRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetSalesforceInboxMessageUseCase @Inject constructor(
    private val inboxMessageRepository: InboxMessageRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ObservableUseCase<SalesforceInboxMessage, String>(executor, scheduler) {

    /**
     * Nothing is filtered or mapped here, so whatever the repository observable emits or fails
     * with reaches the subscriber as is.
     */
    override fun buildUseCaseObservable(params: String): Observable<SalesforceInboxMessage> =
        inboxMessageRepository.getSalesforceInboxMessage(params)
}
