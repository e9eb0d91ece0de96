/*
 * Reads the number of unread inbox messages from the repository as a single value. The base use
 * case is handed the IOScheduler and ObserverScheduler schedulers.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.InboxMessageRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetUnreadSalesforceMessagesCount @Inject constructor(
    private val repository: InboxMessageRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<Int>(executor, scheduler) {

    /**
     * The count and any error come straight from the repository's Single, without defaults or
     * clamping.
     */
    override fun buildUseCaseObservable(): Single<Int> =
        repository.getUnreadMessageCount()
}
