package eu.alvilio.domain.repository

import eu.alvilio.domain.model.DevicePreference
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Preferences are written as strings but read back as Boolean by getPushPreference. Callers must
 * write values that read back in that form.
 */
interface PushPreferenceRepository {

    /**
     * Returns a list of preference keys
     */
    fun getPushPreferencesKeys(): List<String>

    /**
     * Returns a preference state of a given key
     */
    fun getPushPreference(key: String): Single<Boolean>

    /**
     * Sets MandantId and Email for push
     */
    fun setPushPreferences(prefs: Map<String, String>): Completable

    /**
     * Sets one preference value
     */
    fun setPushPreference(pref: String, value: String): Completable

    /**
     * Returns default push preferences
     */
    fun getDefaultPushPreferences(): Observable<DevicePreference>

    /**
     * These are map keys for setPushPreferences. Keys are case-sensitive strings, so keep spelling
     * and casing exactly as they are.
     */
    companion object {
        const val PUSH_SERVICE_MANDANT = "MandantId"
        const val PUSH_SERVICE_MAIL = "eMail"
    }
}
