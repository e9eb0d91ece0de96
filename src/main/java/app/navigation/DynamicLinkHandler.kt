package app.navigation

import android.content.Intent
import android.net.Uri

/**
 * Resolves a (Firebase) dynamic link to the deep link behind it. Exactly one of the callbacks is
 * called, possibly later.
 */
interface DynamicLinkHandler {

    fun handleIntent(intent: Intent?, onSuccess: (deepLink: Uri) -> Unit, onError: (Throwable?) -> Unit)

    fun handleUri(uri: Uri?, onSuccess: (deepLink: Uri) -> Unit, onError: (Throwable?) -> Unit)

    fun resolve(intent: Intent?, onSuccess: (deepLink: Uri) -> Unit, onError: (Throwable?) -> Unit) =
        handleIntent(intent, onSuccess, onError)

    fun resolveLink(uri: Uri?, success: (deepLink: Uri) -> Unit, error: (Throwable?) -> Unit) =
        handleUri(uri, success, error)

    fun handleDynamicLink(uri: Uri?, onDynamicLinkSuccess: (deepLink: Uri) -> Unit, onDynamicLinkError: (Throwable?) -> Unit) =
        handleUri(uri, onDynamicLinkSuccess, onDynamicLinkError)
}
