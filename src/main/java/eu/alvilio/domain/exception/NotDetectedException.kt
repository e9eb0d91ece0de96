/*
 * Data class on Throwable, so two instances with the same ean compare equal.
 */
package eu.alvilio.domain.exception

data class NotDetectedException(val ean: String) : Throwable()
