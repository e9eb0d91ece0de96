/*
 * Fetches the whole list of inbox messages from the inbox message repository without taking any
 * parameter. The base use case is handed the two injected schedulers, IOScheduler as executor and
 * ObserverScheduler as observer.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessObservableUseCase
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.domain.repository.InboxMessageRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class GetSalesforceInboxMessagesUseCase @Inject constructor(
    private val inboxMessageRepository: InboxMessageRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessObservableUseCase<List<SalesforceInboxMessage>>(executor, scheduler) {

    /**
     * Each list the repository emits is passed on unchanged, so any order or emptiness comes from
     * the repository.
     */
    override fun buildUseCaseObservable(): Observable<List<SalesforceInboxMessage>> =
        inboxMessageRepository.getSalesforceInboxMessages()
}
