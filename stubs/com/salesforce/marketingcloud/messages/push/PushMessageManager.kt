// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which Maven Central does not serve.
package com.salesforce.marketingcloud.messages.push

import com.google.firebase.messaging.RemoteMessage

class PushMessageManager {
    var isPushEnabled: Boolean = false
        private set
    var pushToken: String? = null
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    fun setPushToken(token: String) {
        pushToken = token
    }

    /** Returns whether the message was one of the SDK's; only those are handled. */
    fun handleMessage(remoteMessage: RemoteMessage): Boolean = isMarketingCloudPush(remoteMessage)

    companion object {
        /** Marketing Cloud pushes carry the `_sid` key with the value `SFMC`. */
        @JvmStatic
        fun isMarketingCloudPush(remoteMessage: RemoteMessage): Boolean =
            remoteMessage.data["_sid"] == "SFMC"
    }
}
