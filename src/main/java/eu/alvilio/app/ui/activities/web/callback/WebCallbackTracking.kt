/*
 * Turns a bridge call into a tracking event. It resolves the callback name, cuts the page URL at
 * ";" and URL-decodes it, masks parameter values, and sends the name, the masked JSON and the
 * URL's host plus path to TrackingFacade. Calls with no resolvable name or no valid URL are
 * dropped.
 */
package eu.alvilio.app.ui.activities.web.callback

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import java.net.URLDecoder
import javax.inject.Inject

class WebCallbackTracking @Inject constructor(
    private val trackingFacade: TrackingFacade,
    private val context: Context,
    private val moshi: Moshi
) {

    /**
     * Keeps every key but replaces each value with "***" unless the key is listed, e.g. {matnr=1,
     * name=x} becomes {matnr=1, name=***}.
     */
    private fun maskJsonValues(jsonMap: Map<String, String>?): Map<String, String>? =
        jsonMap?.mapValues {
            if (it.key in JSON_KEYS_TO_KEEP) it.value else MASKED_VALUE
        }

    private fun toJson(jsonMap: Map<String, String>?): String? {
        return try {
            // Null or empty maps yield null rather than "{}".
            if (jsonMap.isNullOrEmpty()) return null
            val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            moshi.adapter<Map<String, String>>(type).toJson(jsonMap)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * stackTrace lists the innermost frame first, so last picks the outermost frame from the app's
     * package. If no frame matches, last throws NoSuchElementException.
     */
    fun extractCallbackName(): String? {
        return Thread.currentThread().stackTrace
            .last { it.className.startsWith("eu.alvilio") }?.methodName
    }

    fun trackWebCallback(
        callbackName: String? = null,
        webUrl: String?, jsonMap: Map<String, String>? = null
    ) {
        // Falls back to the outermost app method on the call stack
        val callbackName = callbackName ?: extractCallbackName()

        if (callbackName.isNullOrEmpty()) {
            Log.w(
                TAG, "Could not find javascript callback method name." +
                        Thread.currentThread().stackTrace
                            .joinToString { it.toString() }
            )
            return
        }

        // Everything from the first ";" is dropped before decoding, e.g. ".../a%20b;s=1" becomes
        // ".../a b". Malformed percent escapes give null.
        val decodedUrl = webUrl
            ?.split(URL_TRIMMER)
            ?.firstOrNull()
            ?.let {
                try {
                    URLDecoder.decode(it, "UTF-8")
                } catch (_: IllegalArgumentException) {
                    null
                }
            }

        // URLUtil.isValidUrl returns false for null, so a missing or undecodable URL ends tracking
        // here.
        if (!URLUtil.isValidUrl(decodedUrl)) return

        val jsonMap = maskJsonValues(jsonMap)
        val uri: Uri = Uri.parse(decodedUrl)
        trackingFacade.trackCustomEvent(
            CustomEvent.WebCallbackEvent(callbackName, toJson(jsonMap), "${uri.host}${uri.path}")
        )
    }

    companion object {
        private const val MASKED_VALUE = "***"
        private const val URL_TRIMMER = ";"
        private val JSON_KEYS_TO_KEEP = listOf("matnr")
    }
}
