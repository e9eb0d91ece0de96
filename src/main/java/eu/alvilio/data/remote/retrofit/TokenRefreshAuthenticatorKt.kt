/*
 * Copies a request, setting Authorization to the bearer prefix plus the token's access token.
 */
@file:JvmName("TokenRefreshAuthenticatorKt")

package eu.alvilio.data.remote.retrofit

import eu.alvilio.domain.model.auth.OAuthToken
import okhttp3.Request

/**
 * Add the access token as an Authorization header.
 */
fun Request.addAuthHeader(oAuthTokens: OAuthToken): Request {
    // header() replaces any earlier Authorization value, so a retried request carries only one.
    return newBuilder()
        .header(
            TokenRefreshAuthenticator.AUTH_HEADER,
            "${TokenRefreshAuthenticator.AUTH_VALUE_PREFIX}${oAuthTokens.accessToken}"
        )
        .build()
}
