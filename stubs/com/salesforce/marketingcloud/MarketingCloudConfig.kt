// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which Maven Central does not serve. Holds the values the app sets.
package com.salesforce.marketingcloud

import android.content.Context
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions

class MarketingCloudConfig private constructor(
    val applicationId: String?,
    val accessToken: String?,
    val mid: String?,
    val marketingCloudServerUrl: String?,
    val analyticsEnabled: Boolean,
    val inboxEnabled: Boolean,
    val notificationCustomizationOptions: NotificationCustomizationOptions?
) {
    class Builder {
        private var applicationId: String? = null
        private var accessToken: String? = null
        private var mid: String? = null
        private var marketingCloudServerUrl: String? = null
        private var analyticsEnabled = false
        private var inboxEnabled = false
        private var notificationCustomizationOptions: NotificationCustomizationOptions? = null

        fun setApplicationId(value: String?) = apply { applicationId = value }
        fun setAccessToken(value: String?) = apply { accessToken = value }
        fun setMid(value: String?) = apply { mid = value }
        fun setMarketingCloudServerUrl(value: String?) = apply { marketingCloudServerUrl = value }
        fun setAnalyticsEnabled(value: Boolean) = apply { analyticsEnabled = value }
        fun setInboxEnabled(value: Boolean) = apply { inboxEnabled = value }
        fun setNotificationCustomizationOptions(value: NotificationCustomizationOptions) =
            apply { notificationCustomizationOptions = value }

        fun build(context: Context): MarketingCloudConfig = MarketingCloudConfig(
            applicationId, accessToken, mid, marketingCloudServerUrl, analyticsEnabled, inboxEnabled,
            notificationCustomizationOptions
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
