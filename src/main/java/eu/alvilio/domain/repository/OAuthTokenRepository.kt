/*
 * Declares OAuth token access: reading the stored token, getting one by password or authorization
 * code, refreshing it, and revoking a given refresh token.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.auth.OAuthToken
import io.reactivex.Maybe
import io.reactivex.Single

interface OAuthTokenRepository {

    /**
     * Returns a Maybe, which can complete empty without error when there is no token.
     */
    fun getToken(): Maybe<OAuthToken>

    fun requestToken(
        username: CharSequence,
        password: CharSequence,
        mandantId: Int
    ): Single<OAuthToken>

    fun requestTokenWithCode(code: String): Single<OAuthToken>

    fun refreshToken(): Maybe<OAuthToken>

    fun revokeToken(refreshToken: String): Single<*>

    companion object {
        /**
         * Space-separated list of all scopes requested when authenticating.
         */
        const val SCOPE_ALL = "SCOPE_BOSH SCOPE_BUCHDE SCOPE_LOGIN"
    }
}
