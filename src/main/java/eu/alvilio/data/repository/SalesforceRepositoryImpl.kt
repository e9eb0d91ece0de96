/*
 * Connects the app to the Marketing Cloud SDK through RxJava wrappers. initializeSalesforceSDK
 * configures the SDK from values stored in application preferences. It also installs a
 * notification builder whose taps open the given boot activity, carrying the message id and an
 * optional click action as extras. When the SDK reports its init status, onInitializeCompleted
 * fetches the push message manager, enables push on older Android versions and hands off to
 * syncSalesforcePreferences, which passes on the stored device token and runs the preference sync
 * for the mandant. getSalesforceDeviceId and getSalesforceState read from the SDK once it is
 * available and fail after five seconds if it never answers.
 */
package eu.alvilio.data.repository

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import eu.alvilio.data.R
import eu.alvilio.data.firebase.SalesforceManagerProvider
import eu.alvilio.domain.interactor.push.SyncPushPreferencesUseCase
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.SalesforceRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

class SalesforceRepositoryImpl @Inject constructor(
    private val appPrefs: ApplicationPreferencesRepository,
    private val context: Context,
    private val crashlyticsRepository: CrashlyticsWrapper,
    private val salesforceManagerProvider: SalesforceManagerProvider,
    private val syncPushPreferencesUseCase: SyncPushPreferencesUseCase
) : SalesforceRepository {

    /**
     * Emits the device id from the push module's registration manager once the listener's ready
     * callback fires; if that does not happen within five seconds, timeout signals a
     * TimeoutException instead.
     */
    override fun getSalesforceDeviceId(): Single<String> {
        return Single
            .create { emitter ->
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp(object : PushModuleReadyListener {
                        override fun ready(module: PushModuleInterface) {
                            emitter.onSuccess(module.registrationManager.deviceId)
                        }
                    })
                }
            }
            .timeout(5, TimeUnit.SECONDS)
    }

    /**
     * Emits the SDK's state JSON as soon as requestSdk hands over the instance, under the same
     * five-second timeout.
     */
    override fun getSalesforceState(): Single<JSONObject> {
        return Single
            .create { emitter ->
                SFMCSdk.requestSdk { sdk ->
                    emitter.onSuccess(sdk.sdkState)
                }
            }
            .timeout(5, TimeUnit.SECONDS)
    }

    /**
     * Nothing runs until the Completable is subscribed. configure reports back through a callback,
     * so completion or error comes later from onInitializeCompleted; only an exception thrown
     * while configuring is wrapped and emitted from here.
     */
    override fun initializeSalesforceSDK(mandantId: Int, bootActivityClass: Class<out Activity>): Completable {
        return Completable
            .create { emitter ->
                try {
                    crashlyticsRepository.log("SFMC - initializeSalesforceSDK: Initializing with id: ${appPrefs.getSalesforceApplicationId()} and mandant: $mandantId")
                    SFMCSdk.configure(
                        context,
                        SFMCSdkModuleConfig.build {
                            // Application id, access token, mid and server URL are all read from
                            // appPrefs at subscription time, so they must already be stored when
                            // initialization is subscribed.
                            pushModuleConfig = MarketingCloudConfig.builder().apply {
                                setApplicationId(appPrefs.getSalesforceApplicationId())
                                setAccessToken(appPrefs.getSalesforceAccessToken())
                                setMid(appPrefs.getSalesforceMid())
                                setMarketingCloudServerUrl(appPrefs.getSalesforceMarketingCloudServerUrl())
                                setAnalyticsEnabled(true)
                                setInboxEnabled(true)
                                setNotificationCustomizationOptions(
                                    NotificationCustomizationOptions.create { context, notificationMessage ->
                                        val clickAction = notificationMessage.customKeys[INTENT_CLICK_ACTION]

                                        val intent =
                                            Intent(context, bootActivityClass).apply {
                                                putExtra(INTENT_NOTIFICATION_ID, notificationMessage.id)
                                                // The click action extra is added only when the
                                                // message carries that custom key; setting the
                                                // action to the message id then makes intents for
                                                // different messages unequal under
                                                // Intent.filterEquals.
                                                clickAction?.let {
                                                    putExtra(INTENT_CLICK_ACTION, it)
                                                    action = notificationMessage.id
                                                }
                                            }
                                        // The random request code keeps each notification's
                                        // PendingIntent separate, so FLAG_UPDATE_CURRENT does not
                                        // overwrite the extras of another notification's intent;
                                        // the result is passed with the message through
                                        // redirectIntentForAnalytics before it becomes the content
                                        // intent.
                                        val pendingIntent = NotificationManager.redirectIntentForAnalytics(
                                            context,
                                            PendingIntent.getActivity(
                                                context,
                                                Random.nextInt(),
                                                intent,
                                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                                            ),
                                            notificationMessage,
                                            true
                                        )


                                        // Uses the SDK's default builder and default channel with
                                        // the app's push icon, replacing only the content intent.
                                        NotificationManager.getDefaultNotificationBuilder(
                                            context,
                                            notificationMessage,
                                            NotificationManager.createDefaultNotificationChannel(
                                                context
                                            ),
                                            R.drawable.push_icn
                                        ).apply {
                                            setContentIntent(pendingIntent)
                                        }
                                    }
                                )
                            }.build(context)
                        }
                    ) { initStatus ->
                        onInitializeCompleted(initStatus, emitter, mandantId)
                    }
                } catch (e: Exception) {
                    emitter.onError(Throwable(e))
                }
            }
    }

    private fun onInitializeCompleted(initStatus: InitializationStatus, emitter: CompletableEmitter, mandantId: Int) {
        try {
            // An init status of -1 is treated as failure and sent to the catch block as an error.
            if (initStatus.status == -1) {
                crashlyticsRepository.log("SFMC - initializeSalesforceSDK: Initializing Failed")
                throw Throwable("SFMC - initializeSalesforceSDK: Initializing Failed")
            }

            // blockingGet waits on the calling thread until the provider supplies the manager; any
            // error it raises also lands in the catch below.
            val pushMessageManager = salesforceManagerProvider.getPushMessageManager().blockingGet()
            // Push is enabled here only below Android 13 (TIRAMISU); on newer versions this method
            // leaves the push setting untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                pushMessageManager.enablePush()
            }

            crashlyticsRepository.log("SFMC - initializeSalesforceSDK: Initializing Finished")
            syncSalesforcePreferences(mandantId, pushMessageManager)
        } catch (e: Throwable) {
            emitter.onError(e)
        } finally {
            emitter.onComplete()
        }
    }

    private fun syncSalesforcePreferences(mandantId: Int, pushMessageManager: PushMessageManager) {
        crashlyticsRepository.log("SFMC - syncSalesforcePreferences: Sync Started")
        // If no device token is stored, the SDK gets no push token, but the sync below still runs.
        appPrefs.getDeviceToken()?.let {
            pushMessageManager.setPushToken(it)
        }

        // The mandant id is passed as a string; the finished message is logged only when the use
        // case invokes the callback.
        syncPushPreferencesUseCase.execute(mandantId.toString()) {
            crashlyticsRepository.log("SFMC - syncSalesforcePreferences: Sync Finished")
        }
    }

    companion object {
        /**
         * Intent extra keys written when a notification is tapped; the click action key is also
         * the custom key read from the push message.
         */
        const val INTENT_NOTIFICATION_ID = "notification_id"
        const val INTENT_CLICK_ACTION = "click_action"
    }
}
