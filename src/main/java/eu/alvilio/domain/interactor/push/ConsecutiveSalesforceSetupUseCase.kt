/*
 * Initializes the Salesforce SDK for a given mandant and boot activity class, but only when all
 * four Salesforce settings in the application preferences are non-blank. Otherwise it completes at
 * once and does nothing. The settings are read anew each time the Completable is built.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.model.SalesforceSDKInitializationArgument
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.SalesforceRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import javax.inject.Inject

class ConsecutiveSalesforceSetupUseCase @Inject constructor(
    private val appPrefs: ApplicationPreferencesRepository,
    private val repository: SalesforceRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<SalesforceSDKInitializationArgument>(executor, scheduler) {

    public override fun buildUseCaseCompletable(params: SalesforceSDKInitializationArgument): Completable {
        // Example: if the stored server URL is empty or only whitespace, the check fails and
        // Completable.complete() is returned, so a caller cannot tell a skipped setup from a
        // successful one.
        return if (areSalesforceKeysNotBlank()) repository.initializeSalesforceSDK(params.mandantId, params.bootActivityClass) else Completable.complete()
    }

    private fun areSalesforceKeysNotBlank(): Boolean {
        with(appPrefs) {
            // The && chain stops at the first blank value, so later getters are not called once
            // one fails.
            return getSalesforceAccessToken().isNotBlank()
                    && getSalesforceApplicationId().isNotBlank()
                    && getSalesforceMid().isNotBlank()
                    && getSalesforceMarketingCloudServerUrl().isNotBlank()
        }
    }
}
