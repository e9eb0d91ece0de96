/*
 * Configures the Braze SDK for a mandant. It picks the production or integration app config based
 * on the current stage. reInit wipes Braze's stored data and requests a data flush, then
 * configures the SDK again through init.
 */
package eu.alvilio.data.push

import android.content.Context
import com.braze.Braze
import com.braze.configuration.BrazeConfig
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.BrazeSdkConnection
import javax.inject.Inject

class BrazeSdkConnectionImpl @Inject constructor(
    private val applicationPreferencesRepository: ApplicationPreferencesRepository,
    private val context: Context,
) : BrazeSdkConnection {

    override fun init(mandant: Mandant) {
        val isProd = !applicationPreferencesRepository.isCurrentStageIntegration()
        // If no config exists for this mandant and stage, init returns early and Braze.configure
        // is never called.
        val brazeAppConfig = BrazeConfiguration.findBrazeAppConfig(mandant, isProd) ?: return

        val configuration = BrazeConfig.Builder()
            .setApiKey(brazeAppConfig.apiKey)
            .setCustomEndpoint(brazeAppConfig.endpoint)
            .setFirebaseCloudMessagingSenderIdKey(brazeAppConfig.firebaseSenderId)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(true)
            .build()

        Braze.configure(context, configuration)
    }

    override fun reInit(mandant: Mandant) {
        // Clearing stored data before calling init means the new configuration does not start on
        // the previous mandant's data.
        Braze.wipeData(context)
        Braze.getInstance(context).requestImmediateDataFlush()
        init(mandant)
    }
}
