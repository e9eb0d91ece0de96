package eu.alvilio.app.ui

import eu.alvilio.ui.AppSections

/**
 * Null object pattern for the [NavigationTabSwitcher].
 *
 */
class NullNavigationTabSwitcher : NavigationTabSwitcher {
    /**
     * Does nothing, so callers can always hold a switcher without null checks.
     */
    override fun updateNavigationIcon(appSections: AppSections) = Unit
}
