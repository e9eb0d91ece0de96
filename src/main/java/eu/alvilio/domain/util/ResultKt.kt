package eu.alvilio.domain.util

import eu.alvilio.domain.extensions.isNoInternetException
import java.util.concurrent.CancellationException

/**
 * This catches Exception only, so Errors such as OutOfMemoryError still propagate.
 */
inline fun <R> resultOf(block: () -> R): Result<R, DefaultError> = try {
    Result.Success(block())
} catch (e: CancellationException) {
    // A CancellationException is a subtype of IllegalStateException
    // and is always re-thrown
    throw e
} catch (e: Exception) {
    // No-internet failures map to their own error instead of being wrapped.
    val error = if (e.isNoInternetException()) {
        DefaultError.NoInternet
    } else {
        DefaultError.Error(e)
    }

    Result.Failure(error)
}

/**
 * Receiver variant: block runs with T as this, with the same error mapping.
 */
inline fun <T, R> T.resultOf(block: T.() -> R): Result<R, DefaultError> = try {
    Result.Success(block())
} catch (e: CancellationException) {
    // A CancellationException is a subtype of IllegalStateException
    // and is always re-thrown
    throw e
} catch (e: Exception) {
    val error = if (e.isNoInternetException()) {
        DefaultError.NoInternet
    } else {
        DefaultError.Error(e)
    }

    Result.Failure(error)
}

/**
 * Transforms the success value, passing failures through unchanged
 */
inline fun <T, R, E> Result<T, E>.map(transform: (T) -> R): Result<R, E> {
    return when (this) {
        is Result.Success -> Result.Success(transform(this.value))
        is Result.Failure -> Result.Failure(this.error)
    }
}

/**
 * Like resultOf, but it keeps the raw exception and does no no-internet mapping.
 */
inline fun <T, R> T.resultOfSimple(block: T.() -> R): Result<R, Exception> = try {
    Result.Success(block())
} catch (e: CancellationException) {
    // A CancellationException is a subtype of IllegalStateException
    // and is always re-thrown
    throw e
} catch (e: Exception) {
    Result.Failure(e)
}
