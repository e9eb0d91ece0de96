package eu.alvilio.data.remote.retrofit

import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.util.Event
import eu.alvilio.domain.util.EventBus
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An [Authenticator] that handles responses with a 401 status code (access denied)
 * by trying to refresh the OAuth access token and using it in the request.
 *
 * When refreshing the token fails, a [Event.TokenRefreshFailedEvent] is sent.
 */
class TokenRefreshAuthenticator(
    private val tokenRepository: OAuthTokenRepository,
    private val rxBus: EventBus
) : Authenticator {

    companion object {
        const val AUTH_HEADER = "Authorization"
        const val AUTH_VALUE_PREFIX = "Bearer "
    }

    /**
     * Synchronized so that only one refresh runs at a time.
     * If the invalid access token is still the current one, this method asks the [tokenRepository]
     * for a new token; otherwise the current token, already refreshed meanwhile, is returned.
     */
    @Synchronized
    private fun refreshToken(invalidAccessToken: String?): OAuthToken? {
        val currentToken = tokenRepository.getToken().blockingGet()
        // If the rejected token differs from the stored one, another thread already refreshed it,
        // so that token is reused without a second refresh.
        val shouldRefresh = invalidAccessToken.equals(currentToken?.accessToken)

        return if (shouldRefresh) {
            // A failed refresh becomes an empty result, so this returns null instead of throwing.
            tokenRepository.refreshToken().onErrorComplete().blockingGet()
        } else {
            currentToken
        }
    }

    /**
     * Try to refresh the access token and retry to make the request.
     */
    override fun authenticate(route: Route?, response: Response): Request? {

        val header = response.request.header(AUTH_HEADER)
        // Strips "Bearer " to get the rejected raw token; without that prefix, substringAfter
        // returns the whole header value.
        val token = refreshToken(header?.substringAfter(AUTH_VALUE_PREFIX))

        return if (token != null) {
            // OkHttp retries the request with the new token.
            response.request.addAuthHeader(token)
        } else {
            // Returning null makes OkHttp give up and pass the 401 response on to the caller.
            rxBus.send(Event.TokenRefreshFailedEvent)
            null
        }
    }
}
