/*
 * Wraps an exception as a value so failures can be passed as data.
 */
package eu.alvilio.domain.util

data class Error(val errorException: Exception)
