/*
 * Handles the toolbar of an embedded web view: init removes any menu items, and the back icon is
 * always shown, whatever the page history.
 */
package eu.alvilio.ui.web

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import eu.alvilio.ui.R

class WebViewEmbeddedToolbarHandler(
	private val toolbar: Toolbar,
) : WebViewToolbarHandler {

	override fun init() {
		toolbar.menu?.clear()
		updateNavigationIcon()
	}

	override fun updateNavigationIcon() {
		val context = toolbar.context ?: return
		val backIcon = ContextCompat.getDrawable(context, R.drawable.ic_vis_back)
		toolbar.navigationIcon = backIcon
	}

}
