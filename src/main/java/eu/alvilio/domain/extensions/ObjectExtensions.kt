package eu.alvilio.domain.extensions

/** Return [other] if this is null. */
inline fun <T> T?.onNull(other: () -> T?): T? = if (this == null) other() else this

/**
 * Like onNull, but the fallback cannot return null, so the result type is non-null.
 */
inline fun <T> T?.onNullDefault(other: () -> T): T = if (this == null) other() else this
