package eu.alvilio.domain.model.sessiontoken

/**
 * One cookie attribute of a session token, written as "key=value".
 */
data class SessionTokenAttribute(val key: String, val value: String)
