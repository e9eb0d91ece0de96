// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which Maven Central
// does not serve. No server: fetches change nothing, values come from the defaults set in the app
// (none unless setDefaults is called), so every flag falls back to the app's own rules.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private val defaults = LinkedHashMap<String, String>()
    @Volatile
    var configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    @Synchronized
    fun setDefaults(values: Map<String, Any>) {
        defaults.clear()
        values.forEach { (key, value) -> defaults[key] = value.toString() }
    }

    @Synchronized
    fun getAll(): Map<String, FirebaseRemoteConfigValue> =
        defaults.mapValues { (_, value) -> FirebaseRemoteConfigValue(value, FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT) }

    @Synchronized
    fun getString(key: String): String = defaults[key] ?: FirebaseRemoteConfigValue.DEFAULT_VALUE_FOR_STRING

    fun getBoolean(key: String): Boolean = FirebaseRemoteConfigValue(getString(key), 0).asBoolean()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /** There is nothing to fetch: completes with false (no new values activated). */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    /** Clears the defaults, as a reset clears activated and fetched values. */
    @Synchronized
    fun reset(): Task<Void?> {
        defaults.clear()
        return Tasks.forResult(null)
    }

    companion object {
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
