/*
 * Keeps the app's display and configuration settings in one private SharedPreferences file, and
 * serves them through the ConfigPreferences and StoreInfoPreferences interfaces. Simple settings
 * are delegated properties bound to one key each. The price box tab is stored together with the
 * time it was written, and it falls back to tab 0 once that write is an hour old. Feature flags,
 * feature configs and text configs have no fixed keys: each key is built from a prefix plus the
 * enum value's string form. A missing key reads as null, and writing null deletes the key.
 */
package eu.alvilio.data.local.preferences

import android.content.Context
import androidx.core.content.edit
import eu.alvilio.data.util.AbstractPreferences
import eu.alvilio.domain.interactor.flags.LocalFeatureFlag
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.StoreInfoPreferences
import eu.alvilio.domain.repository.TextConfig

class ConfigPreferencesImpl(
    context: Context
) : AbstractPreferences(
    preferences = context.getSharedPreferences(
        PREFS_CONFIG_FILE,
        Context.MODE_PRIVATE
    )
), ConfigPreferences, StoreInfoPreferences {

    /**
     * Bound through preferences.boolean with def = true, so the grid layout is reported until
     * false is stored.
     */
    private var isSortimentShowAsGridPref by preferences.boolean(
        key = KEY_SORTIMENT_SHOW_AS_GRID,
        def = true
    )

    override fun isSortimentShowAsGrid(): Boolean = isSortimentShowAsGridPref

    override fun setSortimentShowAsGrid(isShowAsGrid: Boolean) {
        isSortimentShowAsGridPref = isShowAsGrid
    }

    /**
     * Unlike the sortiment setting, this one has def = false, so reviews start in list form.
     */
    private var booksellerReviewsShowAsGridPref by preferences.boolean(
        key = KEY_BOOKSELLER_REVIEWS_SHOW_AS_GRID,
        def = false
    )

    override fun getBooksellerReviewsShowAsGrid(): Boolean = booksellerReviewsShowAsGridPref

    override fun setBooksellerReviewsShowAsGrid(isShowAsGrid: Boolean) {
        booksellerReviewsShowAsGridPref = isShowAsGrid
    }


    /**
     * Both floating alert login switches default to true and read that way until false is written.
     */
    private var floatingAlertInspirationCTALoginEnabledPref by preferences.boolean(
        key = KEY_FA_INSPIRATION_CTA_LOGIN,
        def = true
    )

    override fun getFloatingAlertInspirationCTALoginEnabled(): Boolean = floatingAlertInspirationCTALoginEnabledPref

    override fun setFloatingAlertInspirationCTALoginEnabled(enabled: Boolean) {
        floatingAlertInspirationCTALoginEnabledPref = enabled
    }

    private var floatingAlertWishlistCTALoginEnabledPref by preferences.boolean(
        key = KEY_FA_WISHLIST_CTA_LOGIN,
        def = true
    )

    override fun getFloatingAlertWishlistCTALoginEnabled(): Boolean = floatingAlertWishlistCTALoginEnabledPref

    override fun setFloatingAlertWishlistCTALoginEnabled(enabled: Boolean) {
        floatingAlertWishlistCTALoginEnabledPref = enabled
    }

    /**
     * Defaults to false, so the alert counts as not yet seen until
     * setFloatingAlertBooksellerTipsActivitySeen(true) is called.
     */
    private var floatingAlertBooksellerTipsActivitySeenPref by preferences.boolean(
        key = KEY_FLOATING_ALERT_BOOKSELLER_TIPS_ACTIVITY,
        def = false
    )

    override fun getFloatingAlertBooksellerTipsActivitySeen(): Boolean = floatingAlertBooksellerTipsActivitySeenPref

    override fun setFloatingAlertBooksellerTipsActivitySeen(seen: Boolean) {
        floatingAlertBooksellerTipsActivitySeenPref = seen
    }

    /**
     * These four are declared without a def and are typed Long?, so a missing value is exposed as
     * nullable rather than a sentinel number.
     */
    override var tempStoreId by preferences.nullableLong(
        key = KEY_TEMP_SAP_STORE_NUMBER
    )

    override var favoriteStoreId by preferences.nullableLong(
        key = KEY_FAVORITE_SAP_STORE_NUMBER
    )

    override var lastStoreIdForPickup by preferences.nullableLong(
        key = KEY_LAST_PICKUP_SAP_STORE_NUMBER
    )

    override var tempStoreTimeStamp by preferences.nullableLong(
        key = KEY_TEMP_STORE_TIMESTAMP
    )

    /**
     * The stored tab is valid only for ACTIVE_PRICEBOX_TAB_TIMEOUT after the last write. Reading
     * it does not refresh the timestamp, so the hour counts from the setter call.
     */
    override var activePriceboxTab: Int
        get() {
            val now = System.currentTimeMillis()
            // A timestamp that was never written reads as 0. Then now - 0 far exceeds the timeout,
            // so a fresh install gets tab 0.
            val storedRequestTimestamp = preferences.getLong(
                KEY_ACTIVE_PRICEBOX_TAB_TIMESTAMP, 0
            )

            // Example: the tab is set to 2 at time T. A read at T + 30 min returns 2, while a read
            // at T + 61 min returns 0. The old value stays on disk until the next write.
            return if (now - storedRequestTimestamp <= ACTIVE_PRICEBOX_TAB_TIMEOUT) {
                preferences.getInt(KEY_ACTIVE_PRICEBOX_TAB, 0)
            } else {
                // Reset to tab index 0
                0
            }
        }
        set(value) {
            // The tab and its timestamp go into one editor and one apply(), so a reader never sees
            // a new tab paired with an old time.
            val editor = preferences.edit()
            editor.putInt(KEY_ACTIVE_PRICEBOX_TAB, value)
            editor.putLong(KEY_ACTIVE_PRICEBOX_TAB_TIMESTAMP, System.currentTimeMillis())
            editor.apply()
        }

    /**
     * The contains() check lets callers tell "no override stored" (null) apart from a stored
     * false. Without it, the getBoolean default of false would hide that difference.
     */
    override fun getLocalFeatureFlagValue(feature: LocalFeatureFlag): Boolean? {
        val key = "$KEY_LOCAL_FEATURE_FLAG_PREFIX$feature"
        return if (preferences.contains(key)) {
            preferences.getBoolean(key, false)
        } else {
            null
        }
    }

    override fun setLocalFeatureFlagValue(feature: LocalFeatureFlag, value: Boolean?) {
        val key = "$KEY_LOCAL_FEATURE_FLAG_PREFIX$feature"
        // Passing null removes the key instead of storing a value, so the getter returns null
        // again afterwards.
        preferences.edit {
            if (value != null) {
                putBoolean(key, value)
            } else {
                remove(key)
            }
        }
    }


    override fun getFeatureConfigValue(feature: Feature): Boolean? {
        val key = "$KEY_FEATURE_CONFIG_PREFIX$feature"
        return if (preferences.contains(key)) {
            preferences.getBoolean(key, false)
        } else {
            null
        }
    }

    override fun setFeatureConfigValue(feature: Feature, value: Boolean?) {
        val key = "$KEY_FEATURE_CONFIG_PREFIX$feature"
        preferences.edit {
            if (value != null) {
                putBoolean(key, value)
            } else {
                remove(key)
            }
        }
    }

    /**
     * Uses KEY_FEATURE_CONFIG_PREFIX, the same prefix as getFeatureConfigValue. Text and boolean
     * configs are therefore told apart only by the enum value's string form.
     */
    override fun getTextConfigValue(feature: TextConfig): String? {
        val key = "$KEY_FEATURE_CONFIG_PREFIX$feature"
        return if (preferences.contains(key)) {
            preferences.getString(key, null)
        } else {
            null
        }
    }

    override fun setTextConfigValue(feature: TextConfig, value: String?) {
        val key = "$KEY_FEATURE_CONFIG_PREFIX$feature"
        preferences.edit {
            if (value != null) {
                putString(key, value)
            } else {
                remove(key)
            }
        }
    }

    companion object {
        val PREFS_CONFIG_FILE = "alvilio_xca_prefs_config"
        private const val KEY_SORTIMENT_SHOW_AS_GRID = "sortiment_show_as_grid"
        private const val KEY_BOOKSELLER_REVIEWS_SHOW_AS_GRID = "bookseller_reviews_show_as_grid"

        private const val KEY_FA_INSPIRATION_CTA_LOGIN = "fa_inspiration_cta_login"
        private const val KEY_FA_WISHLIST_CTA_LOGIN = "fa_wishlist_cta_login"
        private const val KEY_FLOATING_ALERT_BOOKSELLER_TIPS_ACTIVITY = "floating_alert_bookseller_tips_activity"

        private const val KEY_TEMP_SAP_STORE_NUMBER = "key_temp_sap_store_number"
        private const val KEY_FAVORITE_SAP_STORE_NUMBER = "key_favorite_sap_store_number"
        private const val KEY_LAST_PICKUP_SAP_STORE_NUMBER = "key_last_pickup_sap_store_number"
        private const val KEY_TEMP_STORE_TIMESTAMP = "temp_store_timestamp"

        /**
         * The enum value's toString() is appended to these prefixes, giving keys such as
         * develop_feature_flag_ followed by that string.
         */
        private const val KEY_LOCAL_FEATURE_FLAG_PREFIX = "develop_feature_flag_"
        private const val KEY_FEATURE_CONFIG_PREFIX = "feature_config_"

        private const val KEY_ACTIVE_PRICEBOX_TAB = "active_pricebox_tab"
        private const val KEY_ACTIVE_PRICEBOX_TAB_TIMESTAMP = "active_pricebox_tab_timestamp"
        private const val ACTIVE_PRICEBOX_TAB_TIMEOUT = 3600000L // 1h
    }

}
