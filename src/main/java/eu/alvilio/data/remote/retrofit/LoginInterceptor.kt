package eu.alvilio.data.remote.retrofit

import eu.alvilio.domain.model.auth.OAuthToken
import eu.alvilio.domain.repository.OAuthTokenRepository
import eu.alvilio.domain.repository.UserPreferences
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * [Interceptor] which intercepts all HTTP-Requests and adds the OAuth access token to the
 * intercepted requests while the user is logged in.
 *
 */
@Suppress("BlockingMethodInNonBlockingContext")
class LoginInterceptor @Inject constructor(
    private val userRepository: UserPreferences,
    private val oAuthTokenRepository: OAuthTokenRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        if (userRepository.isUserLoggedIn()) {
            // blockingGet waits on the OkHttp thread until the token source answers; null means no
            // token is stored.
            val token: OAuthToken? = oAuthTokenRepository.getToken().blockingGet()

            if (token != null) {
                // When logged out or without a token, the request is sent unchanged rather than
                // failing.
                request = request.addAuthHeader(oAuthTokens = token)
            }
        }

        return chain.proceed(request)
    }
}
