/*
 * Keeps every UserPreferences property in plain fields of this object. Values set here are neither
 * read from nor written to any storage, and they vanish with the instance. Each constructor
 * argument seeds the property of the same name, which callers may then read and overwrite freely.
 * A caller passes only the values a scenario needs and takes the defaults for the rest. Login
 * state is fixed rather than derived from the token fields.
 */
package eu.alvilio.data.local.preferences

import eu.alvilio.domain.repository.UserPreferences

/**
 * The defaults follow a pattern. appUpdateInitialTimestamp, pushPrefsBooksellerDismissed and the
 * Int banner-closed fields start at -1. Counters and alvilioUserId start at 0, nullable strings at
 * null and non-null strings empty. Booleans start false except wishlistShowGrid, which starts
 * true.
 */
class TestUserPreferencesImpl(
    accessToken: String? = null,
    refreshToken: String? = null,
    alvilioUserName: String? = null,
    alvilioUserId: Int = 0,
    alvilioClubStatus: String = "",
    userTrackingId: String? = null,
    prudsysUserId: String = "",
    appUpdateInitialTimestamp: Long = -1,
    appUpdateLastRequestedDay: Int = 0,
    wishlistOrder: String = "",
    wishlistShowGrid: Boolean = true,
    userDismissedPaybackAlert: Boolean = false,
    pushPrefsBooksellerDismissed: Long = -1,
    infoBannerDigitalArticleSmallClosed: Int = -1,
    infoBannerInAppReadingClosedInSession: Boolean = false,
    infoBannerInAppReadingConsumerAppClosedInSession: Boolean = false,
    infoBannerInAppReadingClosed: Int = -1,
    infoBannerDigitalArticleLargeClosedForEbook: Boolean = false,
    infoBannerDigitalArticleLargeClosedForAudiobook: Boolean = false,
    infoBannerStorePaymentWlanClosed: Boolean = false,
    infoBannerCartClosedInSession: Boolean = false,
    infoBannerCartClosedCount: Int = 0,
    infoBannerCartArticleMovedToWishlist: Boolean = false,
    showLoginInformationSheetSessionCount: Int = 0,
    customerInterestsOnboardingClosedCount: Int = 0
) : UserPreferences {
    /**
     * Always false, even when an accessToken is passed in, so code that branches on login state
     * takes the logged-out path however the tokens are set.
     */
    override fun isUserLoggedIn(): Boolean = false
    /**
     * Assigning a token only replaces this field; refreshToken and the login check are left
     * untouched.
     */
    override var accessToken: String? = accessToken
    override var refreshToken: String? = refreshToken
    override var alvilioUserName: String? = alvilioUserName
    override var alvilioUserId: Int = alvilioUserId
    override var alvilioClubStatus: String = alvilioClubStatus
    /**
     * cartId has no constructor parameter, so every instance starts without a cart id until a
     * caller assigns one.
     */
    override var cartId: String? = null
    override var userTrackingId: String? = userTrackingId
    override var prudsysUserId: String = prudsysUserId
    override var appUpdateInitialTimestamp: Long = appUpdateInitialTimestamp
    override var appUpdateLastRequestedDay: Int = appUpdateLastRequestedDay
    override var wishlistOrder: String = wishlistOrder
    override var wishlistShowGrid: Boolean = wishlistShowGrid
    override var userDismissedPaybackAlert: Boolean = userDismissedPaybackAlert
    override var pushPrefsBooksellerDismissed: Long = pushPrefsBooksellerDismissed
    override var infoBannerDigitalArticleSmallClosed: Int = infoBannerDigitalArticleSmallClosed
    override var infoBannerInAppReadingClosedInSession: Boolean = infoBannerInAppReadingClosedInSession
    override var infoBannerInAppReadingConsumerAppClosedInSession: Boolean =
        infoBannerInAppReadingConsumerAppClosedInSession
    override var infoBannerInAppReadingClosed: Int = infoBannerInAppReadingClosed
    override var infoBannerDigitalArticleLargeClosedForEbook: Boolean =
        infoBannerDigitalArticleLargeClosedForEbook
    override var infoBannerDigitalArticleLargeClosedForAudiobook: Boolean =
        infoBannerDigitalArticleLargeClosedForAudiobook
    override var infoBannerStorePaymentWlanClosed: Boolean = infoBannerStorePaymentWlanClosed
    override var infoBannerCartClosedInSession: Boolean = infoBannerCartClosedInSession
    /**
     * Counters are plain Ints with no bounds check. Incrementing from the default 0 gives 1, then
     * 2, and nothing in this class resets them during the instance's life.
     */
    override var infoBannerCartClosedCount: Int = infoBannerCartClosedCount
    override var infoBannerCartArticleMovedToWishlist: Boolean = infoBannerCartArticleMovedToWishlist
    override var showLoginInformationSheetSessionCount: Int = showLoginInformationSheetSessionCount
    override var customerInterestsOnboardingClosedCount: Int = customerInterestsOnboardingClosedCount

    override val accessTokenPayload: Map<String, String>
        get() = TODO("Not yet implemented")

    override fun setOAuthTokens(accessToken: String?, refreshToken: String?) {
        TODO("Not yet implemented")
    }

    override fun deleteOAuthTokens() {
        TODO("Not yet implemented")
    }

    override fun deleteAlvilioUser() {
        TODO("Not yet implemented")
    }

    override fun getPushPreference(key: String): String? {
        TODO("Not yet implemented")
    }

    override fun setPushPreference(key: String, value: String?) {
        TODO("Not yet implemented")
    }

    override fun invalidateAccessToken() {
        TODO("Not yet implemented")
    }
}
