/*
 * Turns domain tracking calls into Prudsys Tracking API requests and ignores any event or screen
 * it does not handle. Most handlers start from the map built by getDefaultParams, which always
 * holds the session id and holds the customer id only when the user is logged in. They add
 * event-specific keys, log the map and pass the resulting Completable to sendRequest. Add-to-cart
 * sends a typed body instead of the map. sendRequest subscribes on the IO scheduler and keeps no
 * handle, so callers return at once and failures reach only Crashlytics.
 */
package eu.alvilio.data.tracking

import android.annotation.SuppressLint
import android.util.Log

import eu.alvilio.data.remote.prudsys.AddToCartParameter
import eu.alvilio.data.remote.prudsys.PrudsysTrackingAPI
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.Tracker
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * A tracker class for handling the tracking of events and screen views with Prudsys service.
 *
 * This class implements the Tracker interface and provides methods to track various events,
 * including e-commerce events, custom events, and screen views. It also handles sending the
 * tracking requests to the Prudsys Tracking API and adds user and session information.
 *
 */
class PrudsysTracker(
    private val prudsysTrackingAPI: PrudsysTrackingAPI,
    private val userPrefs: UserPreferences,
    private val crashlyticsRepository: CrashlyticsWrapper
) : Tracker {

    /**
     * Requests are subscribed on the RxJava IO pool, so the network call does not run on the
     * thread that reported the event.
     */
    private val executor: Scheduler = Schedulers.io()

    /**
     * Returns the stored user id as text only while the user is logged in; otherwise it returns
     * null, and the customer key is left out.
     */
    private fun getCustomerId(): String? {
        return if (userPrefs.isUserLoggedIn())
            userPrefs.alvilioUserId.toString()
        else null
    }

    /**
     * Builds a new mutable map on each call; handlers add their own keys to it, so no map is
     * shared between requests.
     */
    private fun getDefaultParams(): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            getCustomerId()?.let {
                this[CUSTOMER_ID] = it
            }
            // The session key is written for every request, whether or not the user is logged in.
            this[SESSION_ID] = userPrefs.prudsysUserId
        }
    }

    /**
     * The Disposable from subscribeWith is dropped, so a started request cannot be cancelled and
     * runs until it completes or fails.
     */
    @SuppressLint("CheckResult")
    private fun sendRequest(completable: Completable) {
        completable
            .subscribeOn(executor)
            .subscribeWith(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}
                // Errors never reach the caller: offline failures are dropped silently, and every
                // other error is reported to Crashlytics.
                override fun onError(e: Throwable) {
                    if (!e.isNoInternetException()) crashlyticsRepository.logException(e)
                }
            })
    }

    /**
     * Tracks the event when an article is clicked in the quick search results.
     */
    private fun trackArticleClickedEvent(event: ECommerceEvent.ArticleClickedInQuickSearchEvent) {
        val prudsysTrackingParams = getDefaultParams().apply {
            this[MATNR_ID] = event.article.matNr
            this[PAGE] = event.page.toString()
            // The API receives the position plus one, so an event position of 0 is sent as "1" and
            // 4 as "5".
            this[POSITION] = (event.position + 1).toString()
            // Optional fields are left out of the map when null instead of being sent as empty
            // values.
            event.searchTerm?.let { this[SEARCH_TERM] = it }
            event.fusionQueryId?.let { this[FUSION_QUERY_ID] = it }
        }
        val trackingParams = prudsysTrackingParams
        Log.d(TAG, trackingParams.toString())

        sendRequest(
            prudsysTrackingAPI.searchResultArticleClicked(trackingParams)
        )
    }


    /**
     * Tracks a search query.
     */
    private fun trackSearch(query: String) {
        val prudsysTrackingParams = getDefaultParams().apply {
            this[SEARCH_PHRASE] = query
        }
        val trackingParams = prudsysTrackingParams
        Log.d(TAG, trackingParams.toString())

        sendRequest(
            prudsysTrackingAPI.search(trackingParams)
        )
    }

    /**
     * Tracks the event when an article is viewed.
     */
    private fun trackViewArticle(article: TrackingArticle, retnr: String?) {
        val prudsysTrackingParams = getDefaultParams().apply {
            this[MATNR_ID] = article.matNr
        }
        val trackingParams = prudsysTrackingParams

        // A null, empty or blank retnr selects the plain article-details endpoint; any other value
        // goes to the recommendations endpoint with the retn key added.
        if (retnr.isNullOrBlank()) {
            Log.d(TAG, trackingParams.toString())
            sendRequest(
                prudsysTrackingAPI.articleDetails(trackingParams)
            )
        } else {
            // apply writes into the same map, so trackingParamsWithRetNr and trackingParams are
            // one object.
            val trackingParamsWithRetNr = trackingParams.apply {
                this[RETNR] = retnr
            }
            Log.d(TAG, trackingParamsWithRetNr.toString())
            sendRequest(
                prudsysTrackingAPI.articleDetailsFromRecos(trackingParamsWithRetNr)
            )
        }
    }

    /**
     * Tracks the event when a category is viewed.
     */
    private fun trackViewCategory(katToolId: Long) {

        // The category is sent as a prefixed name; for example, katToolId 42 becomes
        // "kategorie-42".
        val category = "kategorie-$katToolId"
        val prudsysTrackingParams =
            getDefaultParams().apply { this[CATEGORY_NAME] = category }
        val trackingParams = prudsysTrackingParams

        Log.d(TAG, trackingParams.toString())

        sendRequest(
            prudsysTrackingAPI.category(trackingParams)
        )
    }


    /**
     * {@inheritDoc}
     */
    override fun trackECommerceEvent(event: ECommerceEvent) {
        // Only these three event types produce a request; every other ECommerceEvent is ignored.
        when (event) {
            is ECommerceEvent.AddToCartEvent -> {
                // Add-to-cart carries the same session and customer values as the default map; the
                // customer id is null when the user is logged out.
                val sessionId = userPrefs.prudsysUserId
                val customerId = getCustomerId()
                // Produces one id per article, in list order, and keeps duplicates.
                val ids = event.articles.map { it.matNr.toString() }
                val params = AddToCartParameter(sessionId, customerId, ids)
                Log.d(TAG, params.toString())

                sendRequest(prudsysTrackingAPI.addToCart(params))
            }

            is ECommerceEvent.ViewArticleEvent -> trackViewArticle(event.article, event.retNr)

            is ECommerceEvent.ArticleClickedInQuickSearchEvent -> trackArticleClickedEvent(
                event
            )
            else -> {}
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun trackCustomEvent(event: CustomEvent) {
        when (event) {
            is CustomEvent.SearchEvent -> trackSearch(event.searchTerm)
            else -> {}
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {
        // Only category page views are tracked, and itemId must parse as a Long; a null or
        // non-numeric id such as "abc" sends nothing.
        when (screenTrackInfo.screenName) {
            TrackingConst.ScreenName.CATEGORY_PAGE -> {
                val category = screenTrackInfo.itemId?.toLongOrNull()
                category?.let { trackViewCategory(it) }
            }
            else -> {}
        }
    }

    companion object {
        private const val MATNR_ID = "matnr" //article number
        private const val CATEGORY_NAME = "categoryName"
        private const val SEARCH_TERM = "suchbegriff"
        private const val RETNR = "retn" //recommendation number
        private const val POSITION = "position"
        private const val PAGE = "seite"
        private const val SEARCH_PHRASE = "searchPhrase"
        private const val CUSTOMER_ID = "customerId"
        private const val SESSION_ID = "sessionId"
        private const val FUSION_QUERY_ID = "fusionQueryId"
    }
}
