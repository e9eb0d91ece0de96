/*
 * Wires a web view layout to its view model. setup applies fixed settings first, then a chrome
 * client that passes load progress to the view model and asks for location permission, then a
 * client built on the view model.
 */
package eu.alvilio.ui.web

import android.annotation.SuppressLint
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.Fragment

import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.ui.PermissionsManager
import eu.alvilio.ui.PermissionsManager.RestrictedFeature
import eu.alvilio.ui.databinding.WebViewLayoutBinding

@SuppressLint("SetJavaScriptEnabled")
fun WebView.basicSetup(appInfoProvider: AppInfoProvider) {
	WebView.setWebContentsDebuggingEnabled(false)
	settings.userAgentString = appInfoProvider.appInfo.webUserAgent
	// Loads always go to the network and never read the HTTP cache.
	settings.cacheMode = WebSettings.LOAD_NO_CACHE
	settings.domStorageEnabled = true
	settings.javaScriptEnabled = true
}

fun WebView.installWebChromeClient(
	viewModel: WebViewViewModel,
	permissionsManager: PermissionsManager
) {
	webChromeClient = object : WebChromeClient() {
		override fun onProgressChanged(view: WebView, newProgress: Int) {
			// Progress goes to the view model instead of toggling views here, unlike the progress
			// bar variant.
			viewModel.onProgressChanged(newProgress)
		}

		override fun onGeolocationPermissionsShowPrompt(
			origin: String,
			callback: GeolocationPermissions.Callback,
		) {
			// A grant calls back with allow and retain both true, so the origin keeps the
			// permission; a denial passes false for both.
			permissionsManager.requestPermission(
				context,
				RestrictedFeature.STORELOCATOR,
				{ _, _ ->
					callback.invoke(origin, true, true)
				},
				{
					callback.invoke(origin, false, false)
				},
				null
			)
		}
	}
}

fun WebViewLayoutBinding.setup(
	viewModel: WebViewViewModel,
	fragment: Fragment
) {
	webView.basicSetup(viewModel.appInfoProvider)
	webView.installWebChromeClient(
		viewModel,
		PermissionsManager.createPermissionManager(fragment),
	)
	webView.webViewClient = CommonWebViewClient(viewModel)
}
