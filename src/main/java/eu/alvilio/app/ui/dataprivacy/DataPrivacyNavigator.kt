/*
 * Forwards requests to show privacy information to the injected web view opener.
 */
package eu.alvilio.app.ui.dataprivacy

import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

class DataPrivacyNavigator @Inject constructor(
    private val defaultWebViewFragmentOpener: WebViewOpenerInterface
) {

    fun navigateToPrivacyInfo() {
        defaultWebViewFragmentOpener.openPrivacyInfo()
    }

}
