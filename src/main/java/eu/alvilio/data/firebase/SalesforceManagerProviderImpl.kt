/*
 * Supplies three managers of the Marketing Cloud push module, all through the same pattern. A
 * Single asks SFMCSdk.requestSdk for the SDK instance and passes a PushModuleReadyListener to its
 * mp method. It then succeeds with one manager read from the PushModuleInterface handed to ready.
 * Nothing is cached, so each subscription repeats the request. Every Single fails with a
 * TimeoutException if ready has not arrived within five seconds.
 */
package eu.alvilio.data.firebase

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SalesforceManagerProviderImpl : SalesforceManagerProvider {
    override fun getInboxMessageManager(): Single<InboxMessageManager> {
        // The five-second timeout applied to this Single covers the whole wait from subscription,
        // including both requestSdk and the ready callback.
        return Single.create<InboxMessageManager> { emitter ->
            SFMCSdk.requestSdk { sfmcSdk ->
                sfmcSdk.mp(
                    object : PushModuleReadyListener {
                        override fun ready(pushModuleInterface: PushModuleInterface) {
                            // onSuccess has no effect once the Single has already succeeded, timed
                            // out or been disposed, so only the first ready callback counts.
                            emitter.onSuccess(pushModuleInterface.inboxMessageManager)
                        }
                    }
                )
            }
        }.timeout(5, TimeUnit.SECONDS)
    }

    override fun getPushMessageManager(): Single<PushMessageManager> {
        return Single.create<PushMessageManager> { emitter ->
            SFMCSdk.requestSdk { sfmcSdk ->
                sfmcSdk.mp(
                    object : PushModuleReadyListener {
                        override fun ready(pushModuleInterface: PushModuleInterface) {
                            emitter.onSuccess(pushModuleInterface.pushMessageManager)
                        }
                    }
                )
            }
        }.timeout(5, TimeUnit.SECONDS)
    }

    override fun getRegistrationManager(): Single<RegistrationManager> {
        return Single.create<RegistrationManager> { emitter ->
            SFMCSdk.requestSdk { sfmcSdk ->
                sfmcSdk.mp(
                    object : PushModuleReadyListener {
                        override fun ready(pushModuleInterface: PushModuleInterface) {
                            emitter.onSuccess(pushModuleInterface.registrationManager)
                        }
                    }
                )
            }
        }.timeout(5, TimeUnit.SECONDS)
    }
}
