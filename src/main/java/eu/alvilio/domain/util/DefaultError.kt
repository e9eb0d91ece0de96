/*
 * Closed error type: either no internet or a wrapped exception.
 */
package eu.alvilio.domain.util

sealed interface DefaultError {

    data object NoInternet: DefaultError

    data class Error(val errorException: Exception): DefaultError
}
