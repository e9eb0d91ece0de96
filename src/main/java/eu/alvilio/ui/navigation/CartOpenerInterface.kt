/*
 * Declares a parameterless call that switches to an app section.
 */
package eu.alvilio.ui.navigation

interface CartOpenerInterface {
    fun switchToAppSection()
}
