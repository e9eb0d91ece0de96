/*
 * Builds the checkout page request for the web view and feeds it JavaScript. loadCheckout reads
 * the store payment articles and turns them, with the store id, into query parameters on the
 * configured checkout link. It then merges the standard and login headers, sets login cookies, and
 * publishes the URL and headers through viewState for the screen to load. When a page starts,
 * onPageStarted fetches tracking list names and emits a script to evaluate through event. A
 * missing link or an article lookup error sets viewState back to not loading with no URL.
 */
package eu.alvilio.app.ui.storepayment.checkout

import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.app.ui.activities.web.fragment.TrackingListNameToJavascriptMapper
import eu.alvilio.app.utils.setLoginCookies
import eu.alvilio.domain.injection.LoginHeader
import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase
import eu.alvilio.domain.interactor.sessiontoken.GetSessionTokenUseCase
import eu.alvilio.domain.interactor.storepayment.GetStorePaymentArticles
import eu.alvilio.domain.interactor.tracking.GetTrackingListNamesUseCase
import eu.alvilio.domain.interactor.web.GetStandardHeaderUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class StorePaymentCheckoutViewModel @Inject constructor(
	private val getStorePaymentArticles: GetStorePaymentArticles,
	private val mandant: Mandant,
	@LoginHeader private val loginHeaderUseCase: ParameterlessSyncedUseCase<Map<String, String>>,
	private val standardHeaderUseCase: GetStandardHeaderUseCase,
	private val getTrackingListNamesUseCase: GetTrackingListNamesUseCase,
	internal val getSessionTokenUseCase: GetSessionTokenUseCase,
	private val trackingListNameToJavascriptMapper: TrackingListNameToJavascriptMapper
) : ViewModel() {

	companion object {
		private val TAG = StorePaymentCheckoutViewModel::class.java.simpleName
	}

	/**
	 * Starts with loading false and no URL until loadCheckout runs.
	 */
	internal val _viewState = MutableLiveData(ViewState(loading = false))
	private val _event = MutableLiveData<LiveDataEvent<WebViewEvent>>()

	val event: LiveData<LiveDataEvent<WebViewEvent>> get() = _event
	val viewState: LiveData<ViewState> get() = _viewState

	/**
	 * Resets to not loading with no URL or headers. It is used both for a blank checkout link and
	 * for a failed article lookup.
	 */
	private fun onError() {
		_viewState.value = ViewState(loading = false, headers = null, url = null)
	}

	fun loadCheckout(storeId: Long) {
		// Marks the state as loading and clears any earlier URL and headers while the articles
		// load.
		_viewState.value = ViewState(loading = true, headers = null, url = null)
		getStorePaymentArticles.execute(
			onNext = { result ->
				if (result.articles.isEmpty()) {
					// We might be coming from the finish flow, resetting the list
					Log.d(TAG, "Article list is empty or cleared (finishing instore payment feature).")
				} else {
					val url = mandant.links.webInstorePaymentURL
					if (url.isNullOrBlank()) {
						onError()
					} else {
						val builder = Uri.parse(mandant.links.webInstorePaymentURL)
							.buildUpon().apply {
								// Each article adds its own matnr and menge pair, and filialId
								// comes last. For example, articles A×2 and B×1 in store 7 append
								// matnr=A&menge=2&matnr=B&menge=1&filialId=7 after any query the
								// link already has.
								result.articles.forEach { article ->
									appendQueryParameter("matnr", article.matnr)
									appendQueryParameter("menge", article.count.toString())
								}
								appendQueryParameter("filialId", storeId.toString())
							}
						// Login headers are added second, so on a shared key the login value
						// replaces the standard one.
						val headers = mutableMapOf<String, String>().apply {
							putAll(standardHeaderUseCase.execute())
							putAll(loginHeaderUseCase.execute())
						}

						// Cookies are set before the state update in the same coroutine, so
						// observers get the URL only after the login cookies are in place. A
						// failed session token passes null to setLoginCookies.
						viewModelScope.launch {
							val loginCookieInformation =
								(getSessionTokenUseCase.execute() as? Result.Success)?.value
							val cookieManager = CookieManager.getInstance()
							cookieManager.setLoginCookies(loginCookieInformation)

							_viewState.value = ViewState(
								loading = false,
								headers = headers,
								url = builder.build().toString()
							)
						}
					}
				}
			}, onError = { _ ->
				onError()
			}
		)
	}

	private fun addTrackingListNamesToLocalStorage() {
		viewModelScope.launch {
			// A failed lookup is dropped and no script is emitted. On success, the mapped names
			// become one EvaluateJavascript event.
			when (val result = getTrackingListNamesUseCase.execute()) {
				is Result.Failure -> Unit
				is Result.Success -> {
					val javascript = trackingListNameToJavascriptMapper.execute(result.value)
					_event.value = LiveDataEvent(WebViewEvent.EvaluateJavascript(javascript))
				}
			}
		}
	}

	/**
	 * Each call starts a new lookup and can emit a new script event.
	 */
	fun onPageStarted() {
		addTrackingListNamesToLocalStorage()
	}

	/**
	 * The defaults are loading true with no headers or URL, though this class always passes
	 * loading explicitly.
	 */
	data class ViewState(
		val loading: Boolean = true,
		val headers: Map<String, String>? = null,
		val url: String? = null
	)

	sealed interface WebViewEvent {
		data class EvaluateJavascript(val script: String) : WebViewEvent
	}
}
