/*
 * Sends log messages and exceptions to both logcat and Firebase Crashlytics, but only while the
 * bug-tracking privacy preference is on; that preference is read again on every call.
 * enableOrDisable copies the same preference into Crashlytics collection, so a change only reaches
 * that setting once it is called again.
 */
package eu.alvilio.data.firebase

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

class CrashlyticsWrapperImpl(
    private val dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    private val crashlytics: FirebaseCrashlytics
) : CrashlyticsWrapper {

    private val isLogEnabled
        get() = dataPrivacyPreferences.isBugTrackingEnabled

    override fun enableOrDisable() {
        crashlytics.setCrashlyticsCollectionEnabled(dataPrivacyPreferences.isBugTrackingEnabled)
    }

    override fun log(message: String?) {
        // Null or blank messages are dropped, so neither logcat nor Crashlytics receives empty
        // entries.
        if (!isLogEnabled || message.isNullOrBlank()) return
        try {
            Log.d(TAG, message)
            crashlytics.log(message)
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "Error")
        }
    }

    override fun logException(throwable: Throwable) {
        if (!isLogEnabled) return
        try {
            Log.e(TAG, "logException", throwable)
            crashlytics.recordException(throwable)
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: "Error")
        }
    }

    companion object {
        private val TAG = CrashlyticsWrapper::class.qualifiedName
    }
}
