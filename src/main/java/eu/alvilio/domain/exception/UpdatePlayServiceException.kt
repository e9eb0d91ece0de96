/*
 * Stateless exception type recognised purely by its class, without message or cause.
 */
package eu.alvilio.domain.exception

class UpdatePlayServiceException : Exception()
