package eu.alvilio.domain.extensions

import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * A socket timeout counts the same as an unresolvable host.
 */
val Throwable.isNoInternetException: Boolean get() = this is UnknownHostException
        || this is SocketTimeoutException
