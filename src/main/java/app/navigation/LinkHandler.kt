package app.navigation

import android.net.Uri
import eu.alvilio.domain.exception.LinkHandlerException

public interface LinkHandler {
    public companion object LinkMatcher {

        private val hostPattern = Regex("(.*\\.|)(bookshop-de.example|bookshop-at.example)")

        fun matchesCallbackHost(uri: Uri, callbackPath: DeepLinkTarget): Boolean =
            "bookshopapp" == uri.scheme && callbackPath.toString() == uri.host?.uppercase()

        /**
         * Needs a shop host plus "/ul/" anywhere in the path.
         */
        fun isUniversalLink(uri: Uri): Boolean =
            isShopHost(uri) && uri.path?.contains("/ul/") == true

        fun isShopHost(uri: Uri): Boolean =
            uri.host?.matches(hostPattern) ?: false

        /**
         * An http(s) link to one of the shop hosts.
         */
        fun matches(uri: Uri): Boolean =
            (uri.scheme == "https" || uri.scheme == "http") && isShopHost(uri)
    }

    public enum class DeepLinkTarget {
        APPLICATION,
        CART,
        GIFTCARD,
        ARTICLE,
        CATEGORY,
        PRODUCTLINE,
        BOOKSELLER,
        MYBOOKSELLER,
        STORELOCATOR,
        PRODUCTLINETOP,
        SCANNER,
        NEXT_SEARCH,
        SCHOOLBOOKSCANNER,
        WEB,

        /** Wishlist **/
        WISHLIST,

        /** StoreEvent **/
        STOREEVENT,

        /** Settings **/
        SETTINGS,

        /** Push notification **/
        PUSHNOTIFICATION,

        /** In store payment **/
        INSTOREPAYMENT,

        /** Debug menu **/
        DEBUGMENU,

        ;

        fun createDeepLink(): Uri = Uri.parse("bookshopapp://$name")
    }

    /**
     * Indicates if this link handler can handle the given [uri].
     *
     * If this function returns `true` [getNavigationEvent] should not return `null`.
     */
    public fun canHandle(uri: Uri): Boolean

    /**
     * Returns a navigation destination for the given [uri].
     *
     * @return A destination to navigate to or `null`.
     */
    public fun getNavigationEvent(uri: Uri): Navigator.Destination?

    /**
     * Returns a navigation destination for the given [uri].
     *
     * @param linkSource The source of the link.
     *
     * @return A destination to navigate to or `null`.
     */
    @Throws(LinkHandlerException::class)
    public fun getNavigationEvent(uri: Uri, linkSource: NavigationContext = NavigationContext.Internal): Navigator.Destination? =
        getNavigationEvent(uri)
}
