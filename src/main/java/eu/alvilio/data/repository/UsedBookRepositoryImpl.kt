package eu.alvilio.data.repository

import retrofit2.HttpException

/**
 * Return true if an exception was a 4xx HTTP status code.
 */
fun Exception.isClientSideError(): Boolean =
    when (this) {
        is HttpException -> code() in 400..499
        else -> false
    }
