/*
 * Returns true only for unknown-host and socket-timeout exceptions, which it treats as having no
 * connection.
 */
package eu.alvilio.domain.extensions

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isNoInternetException(): Boolean = this is UnknownHostException
        || this is SocketTimeoutException
