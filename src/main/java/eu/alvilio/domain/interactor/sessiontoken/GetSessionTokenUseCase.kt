/*
 * Builds the host and cookie strings needed for a login from the stored access token and the
 * session token from SessionTokenRepository. The access token is checked first, then the session
 * token is fetched, its Domain attribute becomes the host and the remaining attributes become
 * "key=value" cookies, with the access token cookie placed first. Every exception other than
 * cancellation is turned into a Result.Failure, not thrown.
 */
package eu.alvilio.domain.interactor.sessiontoken

import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.sessiontoken.SessionToken
import eu.alvilio.domain.model.sessiontoken.SessionTokenAttribute
import eu.alvilio.domain.repository.SessionTokenRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.util.DefaultError
import eu.alvilio.domain.util.Result

import java.util.concurrent.CancellationException

import javax.inject.Inject

class GetSessionTokenUseCase @Inject constructor(
    private val sessionTokenRepository: SessionTokenRepository,
    private val userPreferences: UserPreferences,
) {
    companion object {
        private const val DOMAIN_KEY: String = "Domain"
    }

    data class LoginCookieInformation(val host: String, val cookies: List<String>)

    suspend fun execute(): Result<LoginCookieInformation, DefaultError> {
        return try {
            val accessToken = userPreferences.accessToken

            if (accessToken.isNullOrEmpty()) {
                throw IllegalArgumentException("Missing access token.")
            }

            val sessionToken: SessionToken? = sessionTokenRepository.getSessionTokenInfo()

            if (sessionToken == null) {
                throw IllegalArgumentException("Session token is empty.")
            }

            // The match ignores case, so "domain" or "DOMAIN" also counts; matching attributes are
            // kept out of the cookie list.
            val (domain, attributes) = sessionToken.attributes.partition { attribute: SessionTokenAttribute ->
                attribute.key.lowercase() == DOMAIN_KEY.lowercase()
            }

            // If several attributes match, only the first value is used and the others are
            // dropped.
            var host = domain.firstOrNull()?.value

            if (host.isNullOrEmpty()) {
                throw IllegalArgumentException("Missing field 'Domain' in session token service.")
            }

            val allAttributes = appendAccessToken(
                attributesList = attributes,
                sessionToken = sessionToken,
                accessToken = accessToken
            ).map { attribute ->
                "${attribute.key}=${attribute.value}"
            }

            // The check is a case-sensitive substring test on the whole "key=value" string, so
            // "Secure" in either a key or a value triggers it.
            if (allAttributes.isNotEmpty() && allAttributes.any { element: String ->
                    element.contains(
                        "Secure"
                    )
                }) {
                // Add to the beginning of the string to get https://
                host = "https://${host}"
            }

            val payload = LoginCookieInformation(host = host, cookies = allAttributes)
            Result.Success(payload)
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            // The missing-token and missing-domain checks above also end up here, as
            // DefaultError.Error.
            if (exception.isNoInternetException()) {
                Result.Failure(DefaultError.NoInternet)
            } else {
                Result.Failure(DefaultError.Error(exception))
            }
        }
    }

    /**
     * The access token cookie takes its key from the session token's name.
     */
    private fun appendAccessToken(
        attributesList: List<SessionTokenAttribute>,
        sessionToken: SessionToken,
        accessToken: String,
    ): List<SessionTokenAttribute> {
        // Add the access token to the front of the list
        return listOf(SessionTokenAttribute(key = sessionToken.name, value = accessToken))
            .plus(attributesList)
    }
}
