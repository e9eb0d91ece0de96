/*
 * Collects Salesforce debug data by fetching the device id and the SDK state JSON from the
 * repository and zipping them into one Pair. Each source falls back to a placeholder on error, so
 * an error in either repository Single does not fail the result.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.SalesforceRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.json.JSONObject
import javax.inject.Inject

class GetSalesforceDebugInformation @Inject constructor(
    private val repository: SalesforceRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<Pair<String, JSONObject>>(executor, scheduler) {

    public override fun buildUseCaseObservable(): Single<Pair<String, JSONObject>> {
        return repository.getSalesforceDeviceId()
                .onErrorReturnItem("invalid-sf-setup")
                .zipWith(
                        repository.getSalesforceState()
                                .onErrorReturnItem(JSONObject()),
                        BiFunction { deviceId: String, state: JSONObject -> Pair(deviceId, state) }
                )
    }
}
