/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. An incoming message goes to Braze
 * first when the ENABLE_BRAZE flag is on and Braze claims it. Otherwise, if push is activated,
 * Marketing Cloud pushes are stored and handed to the Marketing Cloud SDK, and the event bus is
 * notified. New tokens are saved in preferences and forwarded to Marketing Cloud. Dependencies are
 * injected in onCreate, before any callback reads them.
 */
package eu.alvilio.app.firebase.messaging

import android.util.Log
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import dagger.android.AndroidInjection
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.RxBus
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import javax.inject.Inject

class XCAMessagingService : FirebaseMessagingService() {

    //region Injections
    @Inject
    lateinit var applicationPreferencesRepository: ApplicationPreferencesRepository

    @Inject
    lateinit var crashlyticsWrapper: CrashlyticsWrapper

    @Inject
    lateinit var isPushActivatedUseCase: IsPushServiceActivatedUseCase

    @Inject
    lateinit var isLocalFeatureFlagEnabledUseCase: IsLocalFeatureFlagEnabledUseCase

    @Inject
    lateinit var eventBus: RxBus
    //endregion

    override fun onCreate() {
        // Injection has to come before super.onCreate and any message or token callback; otherwise
        // reading a lateinit field throws.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Called when message is received.
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // The && short-circuits, so Braze is consulted only when the flag is on. A true result
        // means Braze took the message, and nothing below runs.
        if (isLocalFeatureFlagEnabledUseCase.execute(LocalFeatureFlag.ENABLE_BRAZE) && BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                this,
                remoteMessage
            )
        ) {
            return
        }

        Log.d(TAG, "FCM Message Id: ${remoteMessage.messageId}")
        Log.d(TAG, "FCM Notification Message: ${remoteMessage.notification}")
        Log.d(TAG, "FCM Data Message: ${remoteMessage.data}")

        // With push deactivated, any message Braze did not take is dropped without further
        // handling.
        if (isPushActivatedUseCase.execute()) {

            // Only Marketing Cloud pushes are handled here.
            if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {

                // A missing ProvId key gives null, and the stored value is then left unchanged.
                val provId = remoteMessage.data["ProvId"] as String?
                provId?.let { applicationPreferencesRepository.setProvId(it) }

                // The message is processed in the SDK-ready callback rather than inline, so it may
                // complete after onMessageReceived returns.
                MarketingCloudSdk.requestSdk { sdk ->
                    handleMarketingCloudMessage(remoteMessage, this, sdk)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        Log.d(TAG, "FCM Token received")
        // The token is stored whatever the push activation state or feature flags are.
        applicationPreferencesRepository.setDeviceToken(token)

        // Unlike message handling, token forwarding does not check whether push is activated.
        MarketingCloudSdk.requestSdk { sdk ->
            sendPushTokenToMarketingCloud(
                token,
                sdk
            )
        }
    }

    companion object {
        private val TAG = XCAMessagingService::class.java.simpleName

        /**
         * The helper takes the service explicitly because the companion object has no access to
         * instance fields such as eventBus.
         */
        private fun handleMarketingCloudMessage(
            remoteMessage: RemoteMessage,
            service: XCAMessagingService,
            sdk: MarketingCloudSdk
        ) {
            sdk.pushMessageManager.handleMessage(remoteMessage)
            // The unread-inbox event is sent only after the SDK has been given the message.
            service.eventBus.send(Event.UnreadInboxMessagesEvent)
        }

        private fun sendPushTokenToMarketingCloud(
            token: String,
            sdk: MarketingCloudSdk
        ) {
            sdk.pushMessageManager.setPushToken(token)
        }
    }
}
