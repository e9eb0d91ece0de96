/*
 * Opens the cookie consent screen as a dialog on the injected FragmentManager, passing the chosen
 * config through the fragment's arguments.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent

import androidx.fragment.app.FragmentManager

import eu.alvilio.ui.navigation.showAsDialog

import javax.inject.Inject

class CookieConsentOpener @Inject constructor(private val fragmentManager: FragmentManager) {

    fun open(cookieConsentConfig: CookieConsentConfig) {
        val fragment = CookieConsentFragment.newInstance(cookieConsentConfig)
        fragmentManager.showAsDialog(fragment)
    }
}
