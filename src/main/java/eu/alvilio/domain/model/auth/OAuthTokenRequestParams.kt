/*
 * Holds the username and password for an OAuth token request, as CharSequence values.
 */
package eu.alvilio.domain.model.auth

data class OAuthTokenRequestParams(val username: CharSequence, val password: CharSequence)
