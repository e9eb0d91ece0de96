/*
 * Declares a suspending lookup of the session token info, which may be null.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.sessiontoken.SessionToken

interface SessionTokenRepository {

    suspend fun getSessionTokenInfo(): SessionToken?
}
