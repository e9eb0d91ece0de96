/*
 * Contract with a single call that opens the schoolbook landing page.
 */
package eu.alvilio.ui.navigation

interface SchoolbookOpenerInterface {
    fun openLandingPage()
}
