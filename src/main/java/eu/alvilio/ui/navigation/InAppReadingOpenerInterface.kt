/*
 * Declares a parameterless call that opens in-app reading.
 */
package eu.alvilio.ui.navigation

interface InAppReadingOpenerInterface {
    fun openInAppReading()
}
