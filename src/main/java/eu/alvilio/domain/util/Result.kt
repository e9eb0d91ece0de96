/*
 * Two-case result type: Success holds a value, Failure an error; successValueOrNull yields the
 * value or null.
 */
package eu.alvilio.domain.util

sealed interface Result<out S, out E> {
    data class Success<S>(val value: S) : Result<S, Nothing>
    data class Failure<E>(val error: E) : Result<Nothing, E>

    val successValueOrNull: S?
        get() = when (this) {
            is Success -> value
            is Failure -> null
        }
}
