/*
 * Returns the Salesforce device id straight from the repository as a Single String. No error
 * fallback is applied, so a failed lookup reaches the subscriber as an error.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.SalesforceRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetSalesforceDeviceIDUseCase @Inject constructor(
        private val repository: SalesforceRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<String>(executor, scheduler) {

    public override fun buildUseCaseObservable(): Single<String> {
        return repository.getSalesforceDeviceId()
    }
}
