/*
 * Five nullable link strings: OAuth token, revoke and info links, the online reader link and the
 * bookseller image base link.
 */
package eu.alvilio.domain.model

data class BootstrapLinks (
    val restOAuthTokenLink: String?,
    val restOAuthRevokeLink: String?,
    val restOAuthInfoLink: String?,
    val webOnlineReaderLink: String?,
    val restBooksellerImageBaseLink: String?
)
