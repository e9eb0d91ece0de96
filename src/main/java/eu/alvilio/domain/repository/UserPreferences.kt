/*
 * Declares the settings store for one user: login identity and OAuth tokens, cart and wishlist
 * choices, app-update timing, and flags or counters for dismissed banners, sheets and alerts. Most
 * entries are read-write properties. The token and user entries also have bulk clear and check
 * methods. This interface holds no state of its own, so what persists and when is up to its
 * implementations.
 */
package eu.alvilio.domain.repository

interface UserPreferences {

    @Suppress("PropertyName")
    var userTrackingId: String?
    var prudsysUserId: String
    var accessToken: String?
    val accessTokenPayload: Map<String, String>
    var appUpdateInitialTimestamp: Long
    var appUpdateLastRequestedDay: Int
    var cartId: String?

    var wishlistShowGrid: Boolean
    var wishlistOrder: String

    var alvilioUserId: Int
    var alvilioUserName: String?

    var alvilioClubStatus: String

    var userDismissedPaybackAlert: Boolean

    var pushPrefsBooksellerDismissed: Long

    fun getPushPreference(key: String) : String?
    fun setPushPreference(key: String, value: String?)
    /**
     * Takes both tokens in one call so they can be replaced together.
     */
    fun setOAuthTokens(accessToken: String?, refreshToken: String?)
    fun deleteOAuthTokens()
    fun deleteAlvilioUser()
    fun isUserLoggedIn(): Boolean
    var refreshToken: String?
    fun invalidateAccessToken()
    var infoBannerCartClosedInSession: Boolean
    var infoBannerCartClosedCount: Int
    var infoBannerCartArticleMovedToWishlist: Boolean
    var infoBannerDigitalArticleLargeClosedForAudiobook: Boolean
    var infoBannerDigitalArticleLargeClosedForEbook: Boolean
    /**
     * Unlike the Boolean banner flags beside it, this is an Int, so it counts closings rather than
     * marking a single one.
     */
    var infoBannerDigitalArticleSmallClosed: Int
    var infoBannerInAppReadingClosedInSession: Boolean
    var infoBannerInAppReadingConsumerAppClosedInSession: Boolean
    var infoBannerInAppReadingClosed: Int
    var infoBannerStorePaymentWlanClosed: Boolean
    var showLoginInformationSheetSessionCount: Int
    var customerInterestsOnboardingClosedCount: Int
}
