/*
 * Object exposed to the checkout page's JavaScript. Each annotated method parses an optional JSON
 * object of string pairs, records the call with the current page URL through WebCallbackTracking,
 * and forwards it to CallbackHandler. The methods differ in whether they still forward when
 * parsing fails.
 */
package eu.alvilio.app.ui.storepayment.checkout

import android.webkit.JavascriptInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import javax.inject.Inject

class StorePaymentJavascriptCallbackHandler @Inject constructor(
	private val crashlyticsRepository: CrashlyticsWrapper,
	private val moshi: Moshi,
	private val callbackHandler: CallbackHandler,
	private val webCallbackTracking: WebCallbackTracking
) {

	/**
	 * Set from outside and read only for tracking; null is passed on as is.
	 */
	var currentWebUrl: String? = null

	/**
	 * Returns null for null input, for a JSON null, or for any parse error such as malformed JSON,
	 * after logging the error.
	 */
	private fun getParameterFromJson(jsonString: String?): Map<String, String>? {
		if (jsonString == null) {
			return null
		} else {
			try {
				val type = Types.newParameterizedType(
					Map::class.java,
					String::class.java,
					String::class.java
				)
				return moshi.adapter<Map<String, String>>(type).fromJson(jsonString)
			} catch (e: Exception) {
				crashlyticsRepository.logException(e)
				return null
			}
		}
	}

	@JavascriptInterface
	fun instorePaymentCheckoutSuccessful(jsonString: String?) {
		// Tracks and forwards even when the JSON cannot be parsed, so bad input never blocks the
		// success callback.
		webCallbackTracking.trackWebCallback(webUrl = currentWebUrl, jsonMap = getParameterFromJson(jsonString))
		callbackHandler.instorePaymentCheckoutSuccessful()
	}

	@JavascriptInterface
	fun loginSuccessful(jsonString: String) {
		val parameter = getParameterFromJson(jsonString)
		// Login needs the parameters, so a payload that cannot be parsed drops the call without
		// tracking it.
		if (parameter != null) {
			webCallbackTracking.trackWebCallback(webUrl = currentWebUrl, jsonMap = parameter)
			callbackHandler.loginSuccessful(parameter)
		}
	}

	@JavascriptInterface
	fun openGiftCardScanner(jsonString: String?) {
		// As with checkout success, the scanner opens even if parsing yields null.
		webCallbackTracking.trackWebCallback(webUrl = currentWebUrl, jsonMap = getParameterFromJson(jsonString))
		callbackHandler.openGiftCardScanner()
	}

	@JavascriptInterface
	fun openInInternalBrowser(jsonString: String?) {
		val parameter = getParameterFromJson(jsonString)
		// Only a payload with a url entry opens anything: {"url":"x"} opens x, while {} or bad
		// JSON is ignored.
		val url = parameter?.get("url")
		if (url != null) {
			webCallbackTracking.trackWebCallback(webUrl = currentWebUrl, jsonMap = parameter)
			callbackHandler.openInInternalBrowser(url)
		}
	}

}
