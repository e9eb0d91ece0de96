package eu.alvilio.data.repository

import eu.alvilio.data.mapper.sessiontoken.SessionTokenMapper
import eu.alvilio.data.remote.sessiontoken.SessionTokenAPI
import eu.alvilio.domain.model.sessiontoken.SessionToken
import eu.alvilio.domain.repository.SessionTokenRepository
import java.util.Locale
import javax.inject.Inject

/**
 * Manages the session token:
 * - get the session token from the rest api if a session token has not yet been retrieved
 *   or its Max-Age has elapsed
 * - store session token in memory
 */
class SessionTokenRepositoryImpl @Inject constructor(
    private val sessionTokenAPI: SessionTokenAPI,
    private val sessionTokenMapper: SessionTokenMapper
) : SessionTokenRepository {

    private var sessionToken: SessionToken? = null

    // Time in milliseconds at which the current session token was requested.
    private var timestamp: Long = 0L

    private fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

    private fun getMaxAgeInMilliseconds(sessionToken: SessionToken): Long {
        val maxAge = sessionToken.attributes
            .firstOrNull { it.key.lowercase(Locale.ROOT) == MAX_AGE_KEY.lowercase(Locale.ROOT) }
            ?.value
            ?.toLongOrNull()
            ?: DEFAULT_MAX_AGE_SECONDS
        return maxAge * 1000
    }

    private fun isSessionTokenElapsed(sessionToken: SessionToken?): Boolean {
        if (sessionToken == null) {
            return true
        }
        // The cached token is stale only once the elapsed time strictly exceeds Max-Age. For
        // example, Max-Age "120" allows 120000 ms.
        return getCurrentTimeMillis() - timestamp > getMaxAgeInMilliseconds(sessionToken)
    }

    /**
     * Retrieves the [SessionToken].
     * When no [SessionToken] is cached or the cached one has elapsed, fetch data for this call.
     *
     * @return the current [SessionToken], `null` if no data.
     */
    override suspend fun getSessionTokenInfo(): SessionToken? {
        if (isSessionTokenElapsed(sessionToken)) {
            // The timestamp is taken before the request, so request latency counts toward the
            // token's age.
            val requestTime = getCurrentTimeMillis()
            // If the mapper yields null, the next call fetches again.
            sessionToken = sessionTokenMapper.map(sessionTokenAPI.getSessionTokenInfo())
            timestamp = requestTime
        }
        return sessionToken
    }

    companion object {
        private const val DEFAULT_MAX_AGE_SECONDS = 3600L
        private const val MAX_AGE_KEY = "Max-Age"
    }
}
