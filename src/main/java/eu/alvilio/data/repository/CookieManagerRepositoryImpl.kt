/*
 * Clears every cookie in the injected Android CookieManager, passing no callback, so the caller
 * gets no completion notice.
 */
package eu.alvilio.data.repository

import android.webkit.CookieManager

import eu.alvilio.domain.repository.CookieManagerRepository

import javax.inject.Inject

/**
 * Implementation to remove cookies from the application
 */
class CookieManagerRepositoryImpl @Inject constructor(private val cookieManager: CookieManager) :
    CookieManagerRepository {

    override fun removeAllCookies() {
        cookieManager.removeAllCookies(null)
    }
}
