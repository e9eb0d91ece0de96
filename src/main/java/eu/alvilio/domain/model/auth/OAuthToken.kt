/*
 * Holds an OAuth access and refresh token with their user id and scope.
 */
package eu.alvilio.domain.model.auth

data class OAuthToken(
    val accessToken: String = "",
    val refreshToken: String = "",
    val userId: Int,
    val scope: String?
)
