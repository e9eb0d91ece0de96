/*
 * Extends Throwable rather than Exception, so catch blocks for Exception skip it.
 */
package eu.alvilio.domain.exception

class LocationCanceledException(message: String?) : Throwable(message)
