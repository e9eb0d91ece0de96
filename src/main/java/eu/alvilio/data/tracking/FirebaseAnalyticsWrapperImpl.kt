/*
 * Backs the wrapper interface with the default Firebase Analytics instance and passes each call
 * straight through without changing its arguments. The two getters turn Firebase's asynchronous
 * Task results into suspending calls with await. They suspend until the Task completes and rethrow
 * its failure as an exception. The other methods return as soon as the call has been handed to the
 * SDK.
 */
package eu.alvilio.data.tracking

import android.content.Context
import android.os.Bundle

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

import kotlinx.coroutines.tasks.await

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsWrapperImpl @Inject constructor(val context: Context) : FirebaseAnalyticsWrapper {

    /**
     * Resolved once when the wrapper is constructed and reused for every later call.
     */
    private val firebaseAnalytics = Firebase.analytics

    /**
     * The result can be null, because the interface declares it nullable.
     */
    override suspend fun getAppInstanceId(): String? =
        firebaseAnalytics.appInstanceId.await()

    override suspend fun getSessionId(): Long? =
        firebaseAnalytics.sessionId.await()

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun setConsent(consentSettings: Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>) {
        firebaseAnalytics.setConsent(consentSettings)
    }

    override fun setDefaultEventParameters(bundle: Bundle) {
        firebaseAnalytics.setDefaultEventParameters(bundle)
    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(
            eventName,
            bundle
        )
    }

    override fun setUserId(userTrackingId: String?) {
        firebaseAnalytics.setUserId(userTrackingId)
    }

    override fun setUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }
}
