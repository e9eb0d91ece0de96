/*
 * Forwards app tracking events to the Facebook App Events logger. The Tracker overrides pick out
 * the supported event subtypes, and private helpers build a Bundle of content parameters and log
 * one event per priced article. Prices are divided by 100 before logging. Every helper uses the
 * shared logger field, and when it is null each call is silently dropped. enableOrDisable toggles
 * the SDK's automatic collection and, when enabling, initializes the SDK and activates app-event
 * logging for the application.
 */
package eu.alvilio.data.tracking

import android.app.Application
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.Tracker
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Currency

class FacebookTracker(
    val app: Application,
    var logger: AppEventsLogger? = AppEventsLogger.newLogger(app)
) : Tracker {
    /**
     * Divides the price by 100 as a Double before logging, so 1999 becomes 19.99 and the
     * fractional part is kept.
     */
    private fun logEvent(price: Long, params: Bundle, eventName: String) {
        logger?.apply {
            val eventPrice = price / 100.toDouble()
            logEvent(eventName, eventPrice, params)
        }
    }

    private fun logEvent(params: Bundle, logEvent: String) {
        logger?.logEvent(logEvent, params)
    }

    /**
     * Builds the product parameters shared by add-to-cart, view and purchase events; a null or
     * empty matNr is replaced by a fixed placeholder so the content ID is never blank.
     */
    private fun createArticleParams(article: TrackingArticle): Bundle {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT)
        params.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_ID,
            if (article.matNr.isNullOrEmpty()) "MatNr missing" else article.matNr
        )
        params.putString(
            AppEventsConstants.EVENT_PARAM_DESCRIPTION,
            "content name: ${article.name}"
        )
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, article.currency)
        return params
    }

    /**
     * Logs one added-to-cart event per article and skips articles without a price, so three
     * articles with one null price yield two events.
     */
    private fun trackAddToCart(articles: List<TrackingArticle>) {
        articles.forEach { article ->
            article.price?.let { price ->
                logEvent(
                    price,
                    createArticleParams(article),
                    eventName = AppEventsConstants.EVENT_NAME_ADDED_TO_CART
                )
            }
        }
    }

    /**
     * Purchases go through logPurchase rather than logEvent, which needs a BigDecimal amount and a
     * java.util.Currency; Currency.getInstance throws for a code that is not a valid ISO 4217
     * currency.
     */
    private fun trackPurchase(articles: List<TrackingArticle>) {
        articles.forEach { article ->
            article.price?.let { price ->
                val params = createArticleParams(article)
                logger?.apply {
                    val purchasePrice = price.toBigDecimal().divide(100.toBigDecimal(), RoundingMode.HALF_EVEN)
                    logPurchase(purchasePrice, Currency.getInstance(article.currency), params)
                }
            }
        }
    }

    private fun trackSearch(searchEvent: CustomEvent.SearchEvent) {
        // Only searches with a custom term are forwarded; every other search action produces no
        // event.
        if (searchEvent.searchAction != TrackingConst.SearchAction.CUSTOM_TERM) return
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchEvent.searchTerm)
        logEvent(params, AppEventsConstants.EVENT_NAME_SEARCHED)
    }

    private fun trackViewArticle(article: TrackingArticle) {
        article.price?.let { price ->
            logEvent(
                price,
                createArticleParams(article),
                AppEventsConstants.EVENT_NAME_VIEWED_CONTENT
            )
        }
    }

    /**
     * Category views are logged as viewed-content events without a price, with the category id as
     * the content ID.
     */
    private fun trackViewCategory(katToolId: Long) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_CATEGORY)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, katToolId.toString())
        logEvent(params, AppEventsConstants.EVENT_NAME_VIEWED_CONTENT)
    }

    /**
     * Disabling only clears the three SDK flags; initialization and app activation run only when
     * enabling.
     */
    override fun enableOrDisable(enable: Boolean, mandantId: Int?) {
        FacebookSdk.setAutoLogAppEventsEnabled(enable)
        FacebookSdk.setAdvertiserIDCollectionEnabled(enable)
        FacebookSdk.setAutoInitEnabled(enable)
        if (enable) {
            FacebookSdk.fullyInitialize()
            AppEventsLogger.activateApp(app)
        }
    }

    override fun trackCustomEvent(event: CustomEvent) {
        if (event is CustomEvent.SearchEvent) trackSearch(event)
    }

    /**
     * Any other e-commerce event type is ignored.
     */
    override fun trackECommerceEvent(event: ECommerceEvent) {
        if (event is ECommerceEvent.PurchaseEvent) {
            trackPurchase(event.articles)
        } else if (event is ECommerceEvent.AddToCartEvent) {
            trackAddToCart(event.articles)
        } else if (event is ECommerceEvent.ViewArticleEvent) {
            trackViewArticle(event.article)
        }
    }

    override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {
        if (screenTrackInfo.screenName == TrackingConst.ScreenName.CATEGORY_PAGE) {
            // Item ids that are null or not parseable as a Long are skipped.
            screenTrackInfo.itemId?.toLongOrNull()?.let { itemId -> trackViewCategory(itemId) }
        }
    }

    /**
     * Content type values written into EVENT_PARAM_CONTENT_TYPE to tell category views from
     * product events.
     */
    companion object {
        private const val CONTENT_TYPE_CATEGORY = "category"
        private const val CONTENT_TYPE_PRODUCT = "product"
    }
}
