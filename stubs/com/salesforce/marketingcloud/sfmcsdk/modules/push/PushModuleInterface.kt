// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:sfmcsdk), which
// Maven Central does not serve.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager

interface PushModuleInterface {
    val inboxMessageManager: InboxMessageManager
    val pushMessageManager: PushMessageManager
    val registrationManager: RegistrationManager
}
