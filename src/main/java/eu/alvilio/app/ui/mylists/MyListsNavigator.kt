/*
 * Forwards My Lists navigation requests to three injected opener interfaces: article detail with
 * the given OpenAdpData, the digital article landing page in a web view, and login. It holds no
 * state and adds no logic of its own.
 */
package eu.alvilio.app.ui.mylists

import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.navigation.WebViewOpenerInterface

import javax.inject.Inject

class MyListsNavigator @Inject constructor(
    private val adpOpener: AdpOpenerInterface,
    private val webViewOpener: WebViewOpenerInterface,
    private val loginOpener: LoginOpenerInterface,
) {
    fun navigateToArticle(openAdpData: OpenAdpData) {
        adpOpener.openWithAdpData(openAdpData)
    }

    fun navigateToDigitalArticleLandingPage() {
        webViewOpener.openDigitalArticleLandingPage()
    }

    fun navigateToLogin() {
        loginOpener.openLogin()
    }
}
