// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which Maven Central does not serve. An offline SDK: no server, an inbox kept in memory.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

class MarketingCloudSdk private constructor() {
    val pushMessageManager = PushMessageManager()
    val inboxMessageManager = InboxMessageManager()
    val registrationManager = RegistrationManager()

    fun interface WhenReadyListener {
        fun ready(sdk: MarketingCloudSdk)
    }

    companion object {
        private val instance by lazy { MarketingCloudSdk() }

        /** Answers at once with the one SDK instance. */
        @JvmStatic
        fun requestSdk(listener: WhenReadyListener) {
            listener.ready(instance)
        }
    }
}
