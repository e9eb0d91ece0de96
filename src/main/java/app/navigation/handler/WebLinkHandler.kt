/*
 * Opens the web address carried in a WEB callback link's "url" parameter as an embedded web page.
 * canHandle checks only the callback target. getNavigationEvent throws if the parameter is missing
 * or its host is not a shop host, and records the latter with Crashlytics first.
 */
package app.navigation.handler

import android.net.Uri
import app.navigation.LinkHandler
import app.navigation.Navigator.Destination.EmbeddedWebPage
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

class WebLinkHandler(
    private val crashlyticsWrapper: CrashlyticsWrapper
) : LinkHandler {

    override fun getNavigationEvent(uri: Uri): EmbeddedWebPage {
        // A WEB callback without "url" passes canHandle but fails here.
        val linkParameter = uri.getQueryParameter(URL) ?: throw LinkHandlerException(LinkHandlerException.Type.NO_HANDLER, uri)

        // we need to verify to which domain the received link leads
        val linkUri = Uri.parse(linkParameter)
        if (!LinkHandler.isShopHost(linkUri)) {
            crashlyticsWrapper.logException(IllegalArgumentException("url in web deeplink $linkParameter has invalid host"))
            throw LinkHandlerException(LinkHandlerException.Type.NO_HANDLER, uri)
        }

        // The unparsed parameter string is passed on, so the page receives exactly what the link
        // carried.
        return EmbeddedWebPage(linkParameter)
    }

    override fun canHandle(uri: Uri): Boolean = LinkHandler.matchesCallbackHost(uri, LinkHandler.DeepLinkTarget.WEB)

    companion object {
        private const val URL = "url"
    }
}
