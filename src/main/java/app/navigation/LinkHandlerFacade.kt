package app.navigation

import android.net.Uri
import eu.alvilio.domain.exception.LinkHandlerException

/**
 * Turns a link into the [Navigator.Destination] it stands for, by asking the registered link
 * handlers (see [DeepLinkRouter]).
 */
interface LinkHandlerFacade {

    /**
     * @throws LinkHandlerException when no handler takes the link or the chosen one cannot read it.
     */
    @Throws(LinkHandlerException::class)
    fun route(uri: Uri, linkSource: NavigationContext): Navigator.Destination

    @Throws(LinkHandlerException::class)
    fun handle(uri: Uri, linkSource: NavigationContext): Navigator.Destination = route(uri, linkSource)

    @Throws(LinkHandlerException::class)
    fun findNavigationEvent(uri: Uri): Navigator.Destination = route(uri, NavigationContext.Internal)

    @Throws(LinkHandlerException::class)
    fun resolveDeepLink(link: String): Navigator.Destination = findNavigationEvent(Uri.parse(link))

    /**
     * Like [resolveDeepLink], but a link that no handler can route gives `null`.
     */
    fun resolveLink(link: String): Navigator.Destination? =
        try {
            resolveDeepLink(link)
        } catch (e: LinkHandlerException) {
            null
        }
}
