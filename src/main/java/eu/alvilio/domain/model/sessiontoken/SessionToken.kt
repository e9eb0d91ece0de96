/*
 * Named session token that holds its list of attributes as plain data.
 */
package eu.alvilio.domain.model.sessiontoken

data class SessionToken(val name: String, val attributes: List<SessionTokenAttribute>)
