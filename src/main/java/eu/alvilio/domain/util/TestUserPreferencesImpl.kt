/*
 * Implements UserPreferences entirely in memory: each preference is a mutable property held only
 * by this instance, so nothing is read from or written to storage. Most properties come in through
 * the constructor with defaults, so one instance can be built with just the values a case needs.
 * The login state is a constant and does not follow the token properties.
 */
package eu.alvilio.domain.util

import eu.alvilio.domain.repository.UserPreferences

/**
 * Defaults are null for the tokens and user name, -1 for the app update timestamp, the bookseller
 * push value and two info banner counters, and otherwise 0, empty string or false. Any of them can
 * be overridden by named argument.
 */
class TestUserPreferencesImpl(
    override var accessToken: String? = null,
    override var refreshToken: String? = null,
    override var alvilioUserName: String? = null,
    override var alvilioUserId: Int = 0,
    override var alvilioClubStatus: String = "",
    override var prudsysUserId: String = "",
    override var appUpdateInitialTimestamp: Long = -1L,
    override var appUpdateLastRequestedDay: Int = 0,
    override var wishlistOrder: String = "",
    override var wishlistShowGrid: Boolean = false,
    override var userDismissedPaybackAlert: Boolean = false,
    override var pushPrefsBooksellerDismissed: Long = -1L,
    override var infoBannerDigitalArticleSmallClosed: Int = -1,
    override var infoBannerInAppReadingClosedInSession: Boolean = false,
    override var infoBannerInAppReadingTolinoClosedInSession: Boolean = false,
    override var infoBannerInAppReadingClosed: Int = -1,
    override var infoBannerDigitalArticleLargeClosedForEbook: Boolean = false,
    override var infoBannerDigitalArticleLargeClosedForAudiobook: Boolean = false,
    override var infoBannerStorePaymentWlanClosed: Boolean = false,
    override var infoBannerCartClosedInSession: Boolean = false,
    override var infoBannerCartClosedCount: Int = 0,
    override var infoBannerCartArticleMovedToWishlist: Boolean = false,
    override var showLoginInformationSheetSessionCount: Int = 0,
    override var infoBannerInAppReadingLibraryClosedInSession: Boolean = false,
    override var zenloopInAppReadingOpenedCountSessions: Int = 0,
    override var zenloopInAppReadingOpenedInSession: Boolean = false,
    override var zenloopInAppReadingCompleted: Boolean = false,
    override var customerInterestsOnboardingClosedCount: Int = 0,
    override var alternativeBillingInformationSeen: Boolean = false,
) : UserPreferences {

    // Fixed at false. It is not computed from accessToken, so assigning a token leaves it false.
    override val isUserLoggedIn = false

    override fun getAccessTokenPayload(): Map<String, String> {
        TODO("Not yet implemented")
    }

    // Unlike the other properties, this is not a constructor parameter. It starts as null and
    // changes only by assignment after construction.
    override var cartId: String? = null

    override fun deleteAlvilioUser() {
        TODO("Not yet implemented")
    }

    override fun deleteOAuthTokens() {
        TODO("Not yet implemented")
    }

    override fun setOAuthTokens(accessToken: String?, refreshToken: String?) {
        TODO("Not yet implemented")
    }

    override fun invalidateAccessToken() {
        TODO("Not yet implemented")
    }

    override fun getPushPreference(key: String): String? {
        TODO("Not yet implemented")
    }

    override fun setPushPreference(key: String, value: String?) {
        TODO("Not yet implemented")
    }

}
