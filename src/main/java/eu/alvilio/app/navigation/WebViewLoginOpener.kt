/*
 * Implements the login opener by passing the request code and fragment result unchanged to the web
 * view opener's login method.
 */
package eu.alvilio.app.navigation

import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.WebViewOpenerInterface

class WebViewLoginOpener(private val webViewOpener: WebViewOpenerInterface) :
    LoginOpenerInterface {
    override fun openLogin(
        code: LoginOpenerInterface.RequestCode?,
        result: LoginOpenerInterface.FragmentResult?
    ) = webViewOpener.openLogin(code, result)
}
