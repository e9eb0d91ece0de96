/*
 * Declares three lookups for Marketing Cloud SDK push managers, each delivered as a Single so
 * callers can wait until the push module is ready.
 */
package eu.alvilio.data.firebase

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.registration.RegistrationManager
import io.reactivex.Single

interface SalesforceManagerProvider {
    fun getInboxMessageManager(): Single<InboxMessageManager>

    fun getPushMessageManager(): Single<PushMessageManager>

    fun getRegistrationManager(): Single<RegistrationManager>
}
