/*
 * Declares a navigation call that opens a screen from OpenAdpData.
 */
package eu.alvilio.ui.navigation

interface AdpOpenerInterface {
    fun openWithAdpData(
        openAdpData: OpenAdpData
    )
}
