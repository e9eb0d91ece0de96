/*
 * Declares a parameterless call that opens network settings.
 */
package eu.alvilio.ui.navigation

interface NetworkSettingsOpenerInterface {
    fun openNetworkSettings()
}
