/*
 * Keeps per-user app state in a private SharedPreferences file: login identity, OAuth tokens, cart
 * and tracking ids, wishlist settings and banner or update counters, mostly through property
 * delegates over the preferences inherited from AbstractPreferences. The fields after the session
 * comment live only in memory and start fresh with each instance. Construction first runs a
 * migration of the user-id entry. Token pairs and the user identity are written inside blocks
 * synchronized on the preferences object, and the access token's middle segment can be decoded
 * into a map with the injected Moshi.
 */
package eu.alvilio.data.local.preferences

import android.content.Context
import android.util.Base64
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.alvilio.data.util.AbstractPreferences
import eu.alvilio.domain.repository.UserPreferences
import java.nio.charset.StandardCharsets
import java.util.UUID

class UserPreferencesImpl(
    context: Context,
    private val moshi: Moshi
) : UserPreferences,
    AbstractPreferences(context.getSharedPreferences(PREFS_USER_FILE, Context.MODE_PRIVATE)) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this migration
     * runs before any of the delegates below is created.
     */
    init {
        // Older versions stored the user id as a string
        migrateStringUserId()
    }

    override var alvilioUserName: String? by preferences.nullableString(KEY_ALVILIO_USER)
    /**
     * 0 means no user; deleteAlvilioUser resets it to 0.
     */
    override var alvilioUserId: Int by preferences.int(KEY_ALVILIO_USER_ID, 0)
    override var userTrackingId: String? by preferences.nullableString(KEY_USER_TRACKING_ID, null)
    override var cartId: String? by preferences.nullableString(KEY_CART_ID)
    override var accessToken: String? by preferences.nullableString(KEY_OAUTH_ACCESS_TOKEN)
    override var refreshToken: String? by preferences.nullableString(KEY_OAUTH_REFRESH_TOKEN)
    override var alvilioClubStatus: String by preferences.string(KEY_ALVILIO_CLUB_STATUS, "NO_MEMBER")
    override var wishlistOrder: String by preferences.string(KEY_WISHLIST_ORDER, "Last_added")
    override var wishlistShowGrid: Boolean by preferences.boolean(KEY_WISHLIST_SHOW_GRID, true)
    override var appUpdateInitialTimestamp: Long by preferences.long(KEY_IN_APP_UPDATE_INITIAL_TIMESTAMP, -1L)
    override var appUpdateLastRequestedDay: Int by preferences.int(KEY_IN_APP_UPDATE_LAST_REQUESTED_DAY, -1)
    override var infoBannerDigitalArticleSmallClosed: Int by preferences.int(KEY_INFO_BANNER_DIGITAL_ARTICLE_CLOSED, 0)
    override var infoBannerInAppReadingClosed: Int by preferences.int(KEY_INFO_BANNER_IN_APP_READING_CLOSED, 0)
    override var infoBannerCartClosedCount: Int by preferences.int(KEY_INFO_BANNER_CART_CLOSED, 0)
    override var infoBannerCartArticleMovedToWishlist: Boolean by preferences.boolean(KEY_INFO_BANNER_CART_ARTICLE_MOVED, false)
    override var pushPrefsBooksellerDismissed: Long by preferences.long(KEY_PUSH_PREF_BOOKSELLER_DISMISSED, 0L)
    override var userDismissedPaybackAlert: Boolean by preferences.boolean(KEY_PAYPAL_FLA_DISMISSED, false)
    override var customerInterestsOnboardingClosedCount: Int by preferences.int(KEY_CUSTOMER_INTERESTS_ONBOARDING_CLOSED_COUNT, 0)

    // Session-only state, not persisted
    override var infoBannerCartClosedInSession: Boolean = false
    override var infoBannerDigitalArticleLargeClosedForAudiobook: Boolean = false
    override var infoBannerDigitalArticleLargeClosedForEbook: Boolean = false
    override var infoBannerInAppReadingClosedInSession: Boolean = false
    override var infoBannerInAppReadingConsumerAppClosedInSession: Boolean = false
    override var infoBannerStorePaymentWlanClosed: Boolean = false
    override var showLoginInformationSheetSessionCount: Int = 0

    /**
     * Only the stored name decides this; an empty name counts as logged out even if alvilioUserId
     * or tokens are set.
     */
    override fun isUserLoggedIn(): Boolean =
        !alvilioUserName.isNullOrEmpty()

    override fun setOAuthTokens(
        accessToken: String?,
        refreshToken: String?
    ) {
        // deleteAlvilioUser and migrateStringUserId lock the same object, so none of these blocks
        // interleave with another.
        synchronized(preferences) {
            this.accessToken = accessToken
            this.refreshToken = refreshToken
        }
    }

    override val accessTokenPayload: Map<String, String>
        get() {
            // For a token "h.p.s" the split gives three parts and "p" is decoded as URL-safe
            // Base64 into JSON. A null token, a token with any other number of dots, bad Base64,
            // or JSON with non-string values all end in an empty map.
            return try {
                val payload = accessToken?.split(".")
                when {
                    payload != null && payload.size == 3 -> {
                        val json = Base64.decode(payload[1], Base64.URL_SAFE).toString(StandardCharsets.UTF_8)
                        // The map's generic types are erased at runtime, so Moshi needs them
                        // spelled out to build the adapter.
                        val mapType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                        moshi.adapter<Map<String, String>>(mapType).fromJson(json) ?: emptyMap()
                    }
                    else -> emptyMap()
                }
            } catch (e: Exception) {
                emptyMap()
            }
        }

    override fun invalidateAccessToken() {
        // The refresh token is left alone. The marker has no dots, so accessTokenPayload returns
        // an empty map for it.
        accessToken = INVALID_ACCESS_TOKEN
    }

    override fun deleteOAuthTokens() {
        // Reusing setOAuthTokens clears both tokens under the same lock.
        setOAuthTokens(null, null)
    }

    override var prudsysUserId: String
        get() {
            // Read directly rather than through a delegate, so a missing, empty or blank value can
            // be told apart and replaced.
            val prudsysUserId = preferences.getString(KEY_PRUDSYS_USER_ID, null)

            if (prudsysUserId.isNullOrBlank()) {
                // The first read creates a random id and stores it through the setter, so later
                // reads return that same id.
                val id = UUID.randomUUID().toString()
                this.prudsysUserId = id
                return id
            }

            return prudsysUserId
        }
        set(value) {
            // apply updates the in-memory map at once and writes to disk in the background.
            preferences.edit().putString(KEY_PRUDSYS_USER_ID, value).apply()
        }

    override fun deleteAlvilioUser() {
        synchronized(preferences) {
            alvilioUserName = null
            alvilioUserId = 0
        }
    }

    /**
     * Push preferences use caller-supplied keys in this same file, so they share one namespace
     * with the fixed keys below.
     */
    override fun getPushPreference(key: String): String? {
        return preferences.getString(key, null)
    }

    override fun setPushPreference(key: String, value: String?) {
        // putString with a null value removes the key.
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Runs from init, before any read through the alvilioUserId delegate. getInt throws
     * ClassCastException only when the stored value is not an int. A numeric string such as "42"
     * is rewritten as int 42. A non-numeric string is left in place.
     */
    private fun migrateStringUserId() {
        synchronized(preferences) {
            try {
                // The result is discarded; the call only checks whether the stored value is an
                // int, and a missing key returns the default without throwing.
                preferences.getInt(KEY_ALVILIO_USER_ID, 0)
            } catch (e: ClassCastException) {
                // In this branch the key exists, so the "0" default is not used; "abc" gives null
                // and stays as it is.
                val userId = preferences.getString(KEY_ALVILIO_USER_ID, "0")?.toIntOrNull()
                if (userId != null) {
                    preferences.edit().putInt(KEY_ALVILIO_USER_ID, userId).apply()
                }
            }
        }
    }

    companion object {
        /**
         * Unlike the keys, this name is public and not const.
         */
        val PREFS_USER_FILE = "alvilio_xca_prefs_user"

        private const val KEY_ALVILIO_USER = "alvilio_user"
        private const val KEY_ALVILIO_USER_ID = "alvilio_user_id"
        private const val KEY_USER_TRACKING_ID = "uster_tracking_id"
        private const val KEY_CART_ID = "cart_id"
        private const val KEY_OAUTH_REFRESH_TOKEN = "oauth_refresh_token"
        private const val KEY_OAUTH_ACCESS_TOKEN = "oauth_access_token"
        private const val KEY_ALVILIO_CLUB_STATUS = "alvilio_club_status"
        private const val KEY_WISHLIST_SHOW_GRID = "wishlist_show_grid"
        private const val KEY_WISHLIST_ORDER = "wishlist_order"
        private const val KEY_IN_APP_UPDATE_INITIAL_TIMESTAMP = "in_app_update_timestamp"
        private const val KEY_IN_APP_UPDATE_LAST_REQUESTED_DAY = "in_app_update_lastday"
        private const val KEY_INFO_BANNER_DIGITAL_ARTICLE_CLOSED = "info_banner_closed_variant_b"
        private const val KEY_INFO_BANNER_IN_APP_READING_CLOSED = "info_banner_in_app_reading_closed"
        private const val KEY_INFO_BANNER_CART_CLOSED = "cart_info_banner_closed"
        private const val KEY_INFO_BANNER_CART_ARTICLE_MOVED = "cart_info_banner_article_moved"
        private const val KEY_PRUDSYS_USER_ID = "prudsys_user_id"
        private const val KEY_PUSH_PREF_BOOKSELLER_DISMISSED = "bookseller_dismissed"
        private const val KEY_PAYPAL_FLA_DISMISSED = "paypal_fla_dismissed"
        private const val KEY_CUSTOMER_INTERESTS_ONBOARDING_CLOSED_COUNT = "customer_interests_onboarding_closed_count"
        /**
         * Contains no dots, so the token split can never yield three parts.
         */
        private const val INVALID_ACCESS_TOKEN = "invalid-access-token"
    }
}
