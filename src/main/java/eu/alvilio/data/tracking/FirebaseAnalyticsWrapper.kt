/*
 * Puts the Firebase Analytics calls the app uses behind an interface, so other code depends on it
 * rather than the SDK; the two id lookups suspend, while configuration and logging calls are plain
 * functions.
 */
package eu.alvilio.data.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

interface FirebaseAnalyticsWrapper {

    suspend fun getAppInstanceId(): String?

    suspend fun getSessionId(): Long?

    fun setAnalyticsCollectionEnabled(enabled: Boolean)

    fun setConsent(consentSettings: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>)

    fun setDefaultEventParameters(bundle: Bundle)

    fun logEvent(eventName: String, bundle: Bundle? = null)

    fun setUserId(userTrackingId: String?)

    fun setUserProperty(key: String, value: String?)
}
