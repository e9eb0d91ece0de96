/*
 * Keeps app-wide settings in a private SharedPreferences file and serves them through
 * ApplicationPreferencesRepository. Most values are delegated properties read and written through
 * AbstractPreferences helpers. The stored app version, the push provider id and the bootstrap path
 * carry logic of their own: the version key drives isFirstOpen, isUpdated and lastVersion; the
 * provider id expires 30 days after it is saved; and the bootstrap path is fixed. The injected
 * clock stamps the provider id and the inspiration refresh time, so tests can supply their own
 * time.
 */
package eu.alvilio.data.local.preferences

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import eu.alvilio.data.util.AbstractPreferences
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.ApplicationPreferencesRepository

class ApplicationPreferences(
    private val context: Context,
    private val currentTime: () -> Long = { System.currentTimeMillis() },
) : AbstractPreferences(context.getSharedPreferences(PREFS_APP_FILE, Context.MODE_PRIVATE)),
    ApplicationPreferencesRepository {
    companion object {
        val PREFS_APP_FILE = "alvilio_xca_prefs_app"

        private const val KEY_VERSION = "version"
        private const val KEY_DEBUG_USER_AGENT = "debug_user_agent"
        private const val KEY_BOOTSTRAP_CONFIG_PATH = "bootstrap_config_path"
        private const val KEY_LAST_UPDATE_INSPIRATION = "last_update_time_inspiration"
        private const val KEY_PN_PROV_ID = "pn_prov_id"
        private const val KEY_PN_PROV_ID_TIMESTAMP = "pn_prov_id_timestamp"
        private const val KEY_MANDANT_ID = "mandant_id"
        private const val KEY_PN_DEVICE_TOKEN = "pn_device_token"
        private const val KEY_LAST_BOOTSTRAP_UPDATE_TIMESTAMP = "last_bootstrap_update_timestamp"

        private const val KEY_SALESFORCE_APPLICATION_ID_PROD = "salesforce_application_id_prod"
        private const val KEY_SALESFORCE_ACCESS_TOKEN_PROD = "salesforce_access_token_prod"
        private const val KEY_SALESFORCE_MARKETING_CLOUD_URL_PROD = "salesforce_marketing_cloud_url_prod"
        private const val KEY_SALESFORCE_MID_PROD = "salesforce_mid_prod"

        /**
         * 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms. The L on the first factor makes the product
         * a Long, since the result exceeds Int.MAX_VALUE (2,147,483,647).
         */
        private const val PROV_ID_TIMEOUT = 30L * 24 * 60 * 60 * 1000 // 30 days
        /**
         * Returned when the version cannot be read or was never stored. isUpdated treats it as
         * meaning no earlier version is known.
         */
        private const val NO_APP_VERSION = -1L
    }

    // The debug input cannot change the bootstrap path: the setter does nothing.
    override fun getBootstrapConfigPath(): String = getDefaultBootstrap()

    override fun setBootstrapConfigPath(bootstrapConfigPath: String) {}

    override var lastUpdateInspiration: Long by preferences.long(KEY_LAST_UPDATE_INSPIRATION, -1L)

    // The four Salesforce values are stored only under the _PROD keys, and the getters below
    // return them unchanged.
    private var salesforceApplicationIdPref: String by preferences.string(
        KEY_SALESFORCE_APPLICATION_ID_PROD,
        "",
    )

    private var salesforceAccessTokenPref: String by preferences.string(
        KEY_SALESFORCE_ACCESS_TOKEN_PROD,
        "",
    )

    private var salesforceMarketingCloudServerUrlPref: String by preferences.string(
        KEY_SALESFORCE_MARKETING_CLOUD_URL_PROD,
        "",
    )

    private var salesforceMidPref: String by preferences.string(
        KEY_SALESFORCE_MID_PROD,
        "",
    )

    override fun getSalesforceApplicationId(): String = salesforceApplicationIdPref

    override fun setSalesforceApplicationId(applicationId: String) {
        salesforceApplicationIdPref = applicationId
    }

    override fun getSalesforceAccessToken(): String = salesforceAccessTokenPref

    override fun setSalesforceAccessToken(deviceToken: String) {
        salesforceAccessTokenPref = deviceToken
    }

    override fun getSalesforceMarketingCloudServerUrl(): String = salesforceMarketingCloudServerUrlPref

    override fun setSalesforceMarketingCloudServerUrl(url: String) {
        salesforceMarketingCloudServerUrlPref = url
    }

    override fun getSalesforceMid(): String = salesforceMidPref

    override fun setSalesforceMid(mid: String) {
        salesforceMidPref = mid
    }

    override fun clientId(): String {
        isCurrentStageIntegration()
        return "CLIENT_ID_PLACEHOLDER"
    }

    override fun clientSecret(): String {
        isCurrentStageIntegration()
        return "CLIENT_SECRET_PLACEHOLDER"
    }

    // Reads this app's own package info and takes its long version code through PackageInfoCompat.
    // API 33 and above need the PackageInfoFlags overload; older releases use the deprecated int
    // overload. Any exception, such as NameNotFoundException, is swallowed and leaves -1.
    override fun getCurrentAppVersion(): Long {
        var version = NO_APP_VERSION
        try {
            version =
                PackageInfoCompat.getLongVersionCode(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.packageManager.getPackageInfo(
                            context.packageName,
                            PackageManager.PackageInfoFlags.of(0),
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        context.packageManager.getPackageInfo(
                            context.packageName,
                            0,
                        )
                    },
                )
        } catch (_: Exception) {
        }
        return version
    }

    // True until updateLastVersion first writes the version key. It becomes true again after
    // getLastStoredVersion removes an Int-typed value.
    override val isFirstOpen: Boolean
        get() = !preferences.contains(KEY_VERSION)

    private var deviceTokenPref: String? by preferences.nullableString(KEY_PN_DEVICE_TOKEN)

    override fun getDeviceToken(): String? = deviceTokenPref

    override fun setDeviceToken(deviceToken: String?) {
        deviceTokenPref = deviceToken
    }

    // True only when a version was stored and the running build is newer. For example, stored 41
    // and current 42 gives true. With no stored key the stored value is -1, so the result is false
    // even though 42 > -1.
    override val isUpdated: Boolean
        get() {
            val lastStoredVersion = getLastStoredVersion()
            return getCurrentAppVersion() > lastStoredVersion && lastStoredVersion != NO_APP_VERSION
        }

    private var debugUserAgentPref: String? by preferences.nullableString(KEY_DEBUG_USER_AGENT)

    override fun getDebugUserAgent(): String? = debugUserAgentPref

    override fun setDebugUserAgent(debugUserAgent: String?) {
        debugUserAgentPref = debugUserAgent
    }

    private fun getDefaultBootstrap(): String {
        return "https://www.bookstore.example/.app-config/bootstrap.json"
    }

    override fun isCurrentStageIntegration(): Boolean =
        getBootstrapConfigPath() == "https://integration.bookstore.example/.app-config/bootstrap.json"

    // A missing timestamp reads as 0, which is more than 30 days before any real wall-clock time,
    // so the id comes back null. Example: saved at 1,000,000 ms and read at 2,593,000,001 ms gives
    // a gap of 2,592,000,001, above the timeout, so the result is null. A gap of exactly 30 days
    // still returns the id.
    override fun getProvId(): String? {
        val provId = preferences.getString(KEY_PN_PROV_ID, null)
        val timeStamp = preferences.getLong(KEY_PN_PROV_ID_TIMESTAMP, 0)
        return if (currentTime() - timeStamp > PROV_ID_TIMEOUT) {
            null
        } else {
            provId
        }
    }

    // Writes the id and its timestamp in one asynchronous apply. Passing null removes the stored
    // id but still refreshes the timestamp, so getProvId then returns null.
    override fun setProvId(provId: String?) {
        preferences.edit(commit = false) {
            putLong(KEY_PN_PROV_ID_TIMESTAMP, currentTime())
            putString(KEY_PN_PROV_ID, provId)
        }
    }

    // Defaults to -1 when no id was saved. mandantType maps the stored value again on every read.
    override var mandantId: Int by preferences.int(KEY_MANDANT_ID, -1)

    override val mandantType: MandantType
        get() = MandantType.getByMandantId(mandantId)

    private var bootstrapLastUpdateTimestampPref: Long by preferences.long(KEY_LAST_BOOTSTRAP_UPDATE_TIMESTAMP)

    override fun getBootstrapLastUpdateTimestamp(): Long = bootstrapLastUpdateTimestampPref

    override fun setBootstrapLastUpdateTimestamp(newTimestamp: Long) {
        bootstrapLastUpdateTimestampPref = newTimestamp
    }

    // Without the key, returns -1. If the stored value is not a Long, getLong throws and the value
    // is read again as an Int. A positive Int such as 35 comes back as 35L; zero or less falls
    // back to the current version. In both cases the key is removed, so the next call returns -1
    // and isFirstOpen is true until updateLastVersion writes a Long. If the Int read also fails,
    // the current version is returned.
    private fun getLastStoredVersion(): Long {
        val defaultCode = getCurrentAppVersion()

        if (!preferences.contains(KEY_VERSION)) return NO_APP_VERSION

        return try {
            preferences.getLong(KEY_VERSION, defaultCode)
        } catch (e: Exception) {
            Log.e(
                ApplicationPreferences::class.java.simpleName,
                "Cannot get version as long. Try int instead.",
                e,
            )
            try {
                val lastVersion = preferences.getInt(KEY_VERSION, 0)
                (if (lastVersion > 0) lastVersion.toLong() else defaultCode).also {
                    preferences.edit().remove(KEY_VERSION).apply()
                }
            } catch (e: Exception) {
                Log.e(
                    ApplicationPreferences::class.java.simpleName,
                    "Cannot update version as long.",
                    e,
                )
                defaultCode
            }
        }
    }

    override fun lastVersion(): Long {
        return getLastStoredVersion()
    }

    override fun refreshLastUpdateTimeForInspiration() {
        lastUpdateInspiration = currentTime()
    }

    // Saves the running build's version as a Long. If getCurrentAppVersion failed, this stores -1,
    // which isUpdated then treats as no earlier version.
    override fun updateLastVersion() {
        preferences.edit().putLong(KEY_VERSION, getCurrentAppVersion()).apply()
    }
}
