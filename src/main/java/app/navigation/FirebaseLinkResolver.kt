/*
 * Resolves a Firebase dynamic link, given either as an Intent or a Uri, into its target deep link
 * and reports the outcome through callbacks. Both methods follow the same path. Missing input
 * fails at once; otherwise the result arrives later through listeners on the returned Task.
 */
package app.navigation

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class FirebaseLinkResolver(
    private val firebaseDynamicLinks: FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance(),
) : DynamicLinkHandler {

    override fun handleIntent(intent: Intent?, onSuccess: (deepLink: Uri) -> Unit, onError: (Throwable?) -> Unit) {
        // An intent without data fails synchronously, and Firebase is not queried.
        if (intent?.data == null) {
            onError(NullPointerException("uri was null"))
            return
        }
        firebaseDynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener { linkData: PendingDynamicLinkData? ->
                linkData?.link?.let {
                    onSuccess.invoke(it)
                } ?: onError.invoke(Throwable("Deeplink not found"))
            }.addOnFailureListener {
                onError.invoke(it)
            }
    }

    override fun handleUri(uri: Uri?, onSuccess: (deepLink: Uri) -> Unit, onError: (Throwable?) -> Unit) {
        if (uri == null) {
            onError(NullPointerException("uri was null"))
            return
        }
        firebaseDynamicLinks.getDynamicLink(uri)
            .addOnSuccessListener { linkData: PendingDynamicLinkData? ->
                linkData?.link?.let {
                    onSuccess.invoke(it)
                } ?: onError.invoke(Throwable("Deeplink not found"))
            }.addOnFailureListener {
                onError.invoke(it)
            }
    }
}
