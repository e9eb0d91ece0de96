// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:sfmcsdk), which
// Maven Central does not serve. An offline SDK: configure succeeds when a push module config is
// given, and the push module hands out the managers of MarketingCloudSdk.
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import org.json.JSONObject

class SFMCSdk private constructor() {
    @Volatile
    private var config: SFMCSdkModuleConfig? = null

    /** The SDK's state as the app may log it. */
    val sdkState: JSONObject
        get() = JSONObject().apply {
            put("configured", config != null)
            put("applicationId", config?.pushModuleConfig?.applicationId)
            put("inboxEnabled", config?.pushModuleConfig?.inboxEnabled ?: false)
        }

    /** Hands the push module to the listener. */
    fun mp(listener: PushModuleReadyListener) {
        MarketingCloudSdk.requestSdk { sdk ->
            listener.ready(object : PushModuleInterface {
                override val inboxMessageManager = sdk.inboxMessageManager
                override val pushMessageManager = sdk.pushMessageManager
                override val registrationManager = sdk.registrationManager
            })
        }
    }

    fun interface SFMCSdkReadyListener {
        fun ready(sdk: SFMCSdk)
    }

    fun interface InitializationListener {
        fun onInitializationComplete(status: InitializationStatus)
    }

    companion object {
        private val instance by lazy { SFMCSdk() }

        @JvmStatic
        fun configure(context: Context, config: SFMCSdkModuleConfig, listener: InitializationListener) {
            if (config.pushModuleConfig == null) {
                listener.onInitializationComplete(InitializationStatus(-1))
                return
            }
            instance.config = config
            listener.onInitializationComplete(InitializationStatus(0))
        }

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) {
            listener.ready(instance)
        }
    }
}
