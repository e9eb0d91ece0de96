/*
 * Exception whose only content is the message string passed to its constructor.
 */
package eu.alvilio.domain.exception

class InvalidUserException(message: String) : Exception(message)
