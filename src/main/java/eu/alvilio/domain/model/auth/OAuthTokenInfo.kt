package eu.alvilio.domain.model.auth

/**
 * Information about an OAuth token: its lifetime, scope and owning user.
 */
class OAuthTokenInfo(
    val expiresIn: Int = 0,
    val scope: String? = null,
    val userId: String? = null
)
