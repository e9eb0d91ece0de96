/*
 * Drives the toolbar of a web view shown as a dialog. init installs a close action that calls back
 * to the owner. The back icon appears only while the page history allows going back and back
 * navigation has not been switched off.
 */
package eu.alvilio.ui.web

import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import eu.alvilio.ui.R

class WebViewDialogToolbarHandler(
	private val onCloseIconClicked: () -> Unit,
	private val toolbar: Toolbar,
	private val webView: WebView,
) : WebViewToolbarHandler {

	/**
	 * Starts true, and only disableBackNavigation changes it, so once off it stays off.
	 */
	private var backNavigationEnabled = true

	override fun disableBackNavigation() {
		backNavigationEnabled = false
	}

	override fun init() {
		// Clearing first keeps a repeated init from adding the close item twice.
		toolbar.menu?.clear()
		toolbar.inflateMenu(R.menu.close_actions)
		toolbar.setOnMenuItemClickListener { menuItem ->
			return@setOnMenuItemClickListener when (menuItem.itemId) {
				R.id.action_close -> {
					onCloseIconClicked()
					true
				}
				else -> false
			}
		}
		updateNavigationIcon()
	}

	override fun updateNavigationIcon() {
		val context = toolbar.context ?: return
		val backIcon = ContextCompat.getDrawable(context, R.drawable.ic_vis_back)
		toolbar.navigationIcon = if (webView.canGoBack() && backNavigationEnabled) {
			backIcon
		} else {
			null
		}
	}
}
