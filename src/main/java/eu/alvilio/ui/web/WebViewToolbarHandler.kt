/*
 * Toolbar contract for web views; disableBackNavigation does nothing unless overridden.
 */
package eu.alvilio.ui.web

interface WebViewToolbarHandler {

	fun init()

	fun updateNavigationIcon()

	fun disableBackNavigation() { /* empty */ }
}
