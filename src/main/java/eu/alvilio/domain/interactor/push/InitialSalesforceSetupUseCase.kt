/*
 * Prepares Salesforce push for a selected mandant in two steps: it copies that mandant's
 * production Salesforce settings into the application preferences and then starts the SDK. Both
 * steps are chained in one Completable that runs on the injected schedulers. The crash log line is
 * written on every run, whether or not settings exist.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.SalesforceInitializationArgument
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.SalesforceRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class InitialSalesforceSetupUseCase @Inject constructor(
    private val repository: SalesforceRepository,
    private val applicationPreferences: ApplicationPreferencesRepository,
    private val crashlyticsRepository: CrashlyticsWrapper,
    @IOScheduler
    executor: Scheduler,
    @ObserverScheduler
    scheduler: Scheduler
) : CompletableUseCase<SalesforceInitializationArgument>(executor, scheduler) {

    /**
     * initializeSalesforceSDK is called when this chain is built, but the Completable it returns
     * is subscribed only after updatePreferences completes, and never if that step errors.
     */
    override fun buildUseCaseCompletable(params: SalesforceInitializationArgument): Completable =
        updatePreferences(params.mandant)
            .andThen(repository.initializeSalesforceSDK(params.mandant.mandantId, params.bootActivityClass))

    /**
     * fromRunnable defers the writes until subscription, so building the use case alone stores
     * nothing.
     */
    private fun updatePreferences(mandant: Mandant) =
        Completable.fromRunnable {
            crashlyticsRepository.log("SFMC - initializeSalesforce for mandant selection")

            // When settings or salesforceProd is null, no setter runs at all, yet the SDK start
            // still follows. Each field is stored only when it is non-null, so a null field
            // triggers no setter call for that value.
            mandant.settings?.salesforceProd?.let {
                it.salesforceApplicationId?.let { applicationId -> applicationPreferences.setSalesforceApplicationId(applicationId) }
                it.salesforceAccessToken?.let { token -> applicationPreferences.setSalesforceAccessToken(token) }
                it.salesforceMarketingCloudServerUrl
                    ?.let { url -> applicationPreferences.setSalesforceMarketingCloudServerUrl(url) }

                it.salesforceMid?.let { mid -> applicationPreferences.setSalesforceMid(mid) }
            }
        }
}
