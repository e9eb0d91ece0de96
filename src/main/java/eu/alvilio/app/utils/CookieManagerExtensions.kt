/*
 * Writes cookies for web views from stored preferences and interactors. Most setters first reduce
 * the URL to its host and return silently when the URL is invalid, so nothing is written. Session
 * token and cart ID cookies are skipped when the stored value is null or empty.
 */
package eu.alvilio.app.utils

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.URLUtil
import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.repository.UserPreferences

/**
 * URLUtil rejects strings without a recognised scheme, such as a bare "shop/page", so callers get
 * null.
 */
private fun extractHost(url: String?): String? {
    return if (URLUtil.isValidUrl(url)) {
        Uri.parse(url)?.host
    } else {
        null
    }
}

// Session Token Cookie
fun CookieManager.setSessionTokenCookie(url: String?, userPreferences: UserPreferences) {
    // An absent token writes nothing, so any cookie set earlier stays in place.
    if (userPreferences.accessToken.isNullOrEmpty()) {
        return
    }
    setCookie(url, "session_token=${userPreferences.accessToken}")
}

// Cart ID Cookie
fun CookieManager.setCartIdCookie(url: String?, userPreferences: UserPreferences) {
    val host = extractHost(url) ?: return
    if (userPreferences.cartId.isNullOrEmpty()) {
        return
    }
    setCookie(host, "warenkorb_id=${userPreferences.cartId}")
}

// Consent Cookie
fun CookieManager.setConsentCookie(url: String?, consentTrue: Boolean) {
    val host = extractHost(url) ?: return
    // The consent flag is stored as 1 for true and 0 for false.
    val keepCookie = if (consentTrue) {
        "1"
    } else {
        "0"
    }
    setCookie(host, "COOKIECONSENT=$keepCookie")
}

// Tracking Cookie (app_ga4)
fun CookieManager.setTrackingCookie(url: String?, trackingIdentifier: String) {
    val host = extractHost(url) ?: return
    setCookie(host, "app_ga4=$trackingIdentifier")
}

// gcor Cookie
fun CookieManager.setGcorCookie(url: String?, value: String) {
    val host = extractHost(url) ?: return
    setCookie(host, "gcor=$value")
}

// GoogleBilling Token Cookie
fun CookieManager.setBillingTokenCookie(url: String?, token: String) {
    val host = extractHost(url) ?: return
    setCookie(host, "googleBillingTransactionToken=$token")
}

// Session Token (Login)
fun CookieManager.setLoginCookies(loginCookieInformation: GetSessionTokenUseCase.LoginCookieInformation?) {
    loginCookieInformation?.let {
        // All cookie strings go into one setCookie call joined by "; "; a null argument writes
        // nothing.
        setCookie(loginCookieInformation.host, it.cookies.joinToString("; "))
    }
}

// Wishlist Cookie
fun CookieManager.setWishlistCookie(url: String?, wishlistInteractor: WishlistInteractor) {
    val host = extractHost(url) ?: return
    // At most the first 300 wishlist entries are sent, their matNr values joined by colons; an
    // entry without matNr adds an empty segment, so A, null, B gives "A::B".
    setCookie(
        host,
        "wishListApp=${
            wishlistInteractor.getWishlistLocalState().take(300).joinToString(":") {
                    article ->
                article.matNr ?: ""
            }
        }"
    )
}
