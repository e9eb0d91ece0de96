package eu.alvilio.domain.model.sessiontoken

/**
 * One attribute of a session token; it becomes the cookie entry "key=value".
 */
data class SessionTokenAttribute(val key: String, val value: String)
