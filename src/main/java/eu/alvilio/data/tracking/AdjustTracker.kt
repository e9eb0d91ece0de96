/*
 * Reports selected app events to the Adjust SDK through AdjustWrapper, using an app token and
 * event tokens read once from a raw JSON resource when the singleton is built. onCreate must run
 * before any tracking: it sets the enabled flag from the privacy preferences, starts the SDK and
 * registers lifecycle callbacks that forward activity resume and pause. The Tracker methods then
 * turn domain events into Adjust events, and any event type without a mapping is ignored.
 */
package eu.alvilio.data.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import eu.alvilio.data.R
import eu.alvilio.data.util.DefaultActivityLifecycleCallbacks
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.Tracker
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustTracker @Inject constructor(
    private val context: Context,
    private val dataPrivacyPreferencesRepository: DataPrivacyPreferencesRepository,
    private val adjustWrapper: AdjustWrapper,
    moshi: Moshi
) : Tracker {

    /**
     * Parsed eagerly at construction, so a missing resource or malformed JSON fails while the
     * tracker is being created; every token lookup below reads this value through safe calls.
     */
    private val adjustConfiguration: AdjustConfiguration? =
        context.resources.openRawResource(R.raw.adjust_config).let {
            val json = it.bufferedReader().use { it.readText() }
            moshi.adapter(AdjustConfiguration::class.java).fromJson(json)
        }

    /**
     * Sends the wishlist event with the partner parameters content_type and product_id, and adds
     * sortiment only when the article has a non-null shopId.
     */
    private fun trackAddToWishList(event: CustomEvent.AddToWishListEvent) {
        val token = adjustConfiguration?.events?.addToWishlist
        with(AdjustEvent(token)) {
            addPartnerParameter("content_type", "product")
            addPartnerParameter("product_id", event.article.matNr)
            event.article.shopId?.toLong()?.let { shopId ->
                addPartnerParameter("sortiment", shopId.toString())
            }
            adjustWrapper.trackEvent(this)
        }
    }

    private fun trackEnableNotifications() {
        AdjustEvent(adjustConfiguration?.events?.notificationsOn).run { adjustWrapper.trackEvent(this) }
    }

    private fun trackPurchase(event: ECommerceEvent.PurchaseEvent) {
        // Prices are summed as Long with null counting as 0, then divided by 100; prices 1999 and
        // 500 give 2499 / 100.0 = 24.99, and an empty list gives 0.0.
        val totalRevenue = event.articles.sumOf { it.price ?: 0L }.toDouble() / 100.0
        // Currency is taken from the first article only; with no articles it is null.
        val articleCurrency = event.articles.firstOrNull()?.currency

        val token = adjustConfiguration?.events?.purchase
        with(AdjustEvent(token)) {
            setRevenue(totalRevenue, articleCurrency)
            adjustWrapper.trackEvent(this)
        }
    }

    /**
     * mandantId is not used; only the global Adjust enabled flag changes.
     */
    override fun enableOrDisable(enable: Boolean, mandantId: Int?) {
        adjustWrapper.setEnabled(enable)
    }

    fun onCreate(app: Application) {
        // Environment is fixed to production, and SDK logging is suppressed on the next line.
        val adjustConfig =
            AdjustConfig(context, adjustConfiguration?.appToken, "production")
        adjustConfig.setLogLevel(LogLevel.SUPRESS)

        // The stored privacy choice is applied before onCreate hands the config to the SDK.
        adjustWrapper.setEnabled(dataPrivacyPreferencesRepository.isPersonalTrackingEnabled)
        adjustWrapper.onCreate(adjustConfig)
        app.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks(adjustWrapper))
    }

    override fun trackCustomEvent(event: CustomEvent) {
        when (event) {
            is CustomEvent.AddToWishListEvent -> trackAddToWishList(event)
            is CustomEvent.EnableNotification -> trackEnableNotifications()
            else -> Unit
        }
    }

    override fun trackECommerceEvent(event: ECommerceEvent) {
        when (event) {
            is ECommerceEvent.PurchaseEvent -> trackPurchase(event)
            else -> Unit
        }
    }

    /**
     * Registered on the Application, so it forwards resume and pause for every activity of the
     * app.
     */
    private class AdjustLifecycleCallbacks(private val adjustWrapper: AdjustWrapper) : DefaultActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            adjustWrapper.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            adjustWrapper.onPause()
        }
    }

    /**
     * Mirrors the raw config resource; every field is non-null, so the adapter rejects a file that
     * lacks any of them.
     */
    @JsonClass(generateAdapter = true)
    data class AdjustConfiguration(val appToken: String, val events: AdjustEvents)

    @JsonClass(generateAdapter = true)
    data class AdjustEvents(val purchase: String, val addToWishlist: String, val notificationsOn: String)
}
