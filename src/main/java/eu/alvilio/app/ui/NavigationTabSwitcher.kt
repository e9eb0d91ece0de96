package eu.alvilio.app.ui

import eu.alvilio.ui.AppSections

/**
 * A tab switcher used in navigation.
 *
 */
interface NavigationTabSwitcher {
    /**
     * Receives the current AppSections; the null implementation ignores it.
     */
    fun updateNavigationIcon(appSections: AppSections)
}
