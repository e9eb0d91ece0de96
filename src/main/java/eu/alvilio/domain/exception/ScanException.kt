/*
 * Exception whose optional integer message and link type both default to null.
 */
package eu.alvilio.domain.exception

class ScanException(val errorMessage: Int? = null, val exceptionType: LinkHandlerException.Type? = null) : Exception()
