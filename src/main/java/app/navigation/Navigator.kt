/*
 * Declares the navigation contract: a caller picks a Destination value and passes it to navigate.
 * Destination is a sealed hierarchy, so an implementation can switch over every page or external
 * action exhaustively. Most subclasses override toString with a short label that drops the "Page"
 * suffix, while a few keep the generated data class or data object text.
 */
package app.navigation

import android.net.Uri
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface

interface Navigator {

    /**
     * Being sealed, any new subclass must be handled by every exhaustive when over Destination
     * before such code compiles again.
     */
    sealed class Destination {
        data object CartPage : Destination() {
            override fun toString() = "Cart"
        }

        data object DebugMenuPage : Destination() {
            override fun toString() = "DebugMenu"
        }

        data object InAppReadingPage : Destination() {
            override fun toString() = "InAppReading"
        }

        data object InspirationPage : Destination() {
            override fun toString() = "Inspiration"
        }

        /**
         * categoryFilter is nullable, so a search can run with no category restriction, printing
         * as "categoryFilter=null".
         */
        data class SearchPage(val query: String, val categoryFilter: String?) : Destination() {
            override fun toString() = "Search(query=$query, categoryFilter=$categoryFilter)"
        }

        data class SearchByQueryPage(
            val resultListParameter: ArticleResultListParameter
        ) : Destination() {
            override fun toString() = "SearchByQuery(resultListParameter=$resultListParameter)"
        }

        /**
         * The label reads "SeriesArticleResultListEvent(...)", not the class name, so text matched
         * against it must use that form.
         */
        data class SeriesArticleResultListPage(val matNr: String) : Destination() {
            override fun toString() = "SeriesArticleResultListEvent(matNr=$matNr)"
        }

        data object NextSearchPage : Destination() {
            override fun toString() = "NextSearch"
        }

        data object WishlistPage : Destination() {
            override fun toString() = "Wishlist"
        }

        /**
         * With no override, the generated toString prints the class name and all fields, e.g.
         * "ArticleDetailPage(articleParam=...)".
         */
        data class ArticleDetailPage(val articleParam: ServiceParameter.ArticleParameter) : Destination()

        data class KompetenzbausteinPage(val kompetenzbausteinId: String) : Destination() {
            override fun toString() = "KompetenzbausteinEvent(kompetenzbausteinId=$kompetenzbausteinId)"
        }

        data class BooksellerListPage(val startingTab: BooksellerTipsOpenerInterface.StartingTab) : Destination() {
            override fun toString() = "BooksellerList(startingTab=$startingTab)"
        }

        data class BooksellerProfilePage(val booksellerId: Long) : Destination() {
            override fun toString() = "BooksellerProfile(booksellerId=$booksellerId)"
        }

        data object PushNotificationSettingsPage : Destination() {
            override fun toString() = "PushNotificationSettings"
        }

        data object SchoolbookPage : Destination() {
            override fun toString() = "Schoolbook"
        }

        data object SettingsPage : Destination() {
            override fun toString() = "Settings"
        }

        /**
         * Mail, phone, PDF and download destinations carry a ready Uri; only the PDF one
         * customises its label.
         */
        data class OpenMailEvent(val uri: Uri) : Destination()

        data class OpenPdfEvent(val uri: Uri) : Destination() {
            override fun toString() = "OpenPDFEvent(uri=$uri)"
        }

        data class OpenPhoneEvent(val uri: Uri) : Destination()

        data object ScannerPage : Destination() {
            override fun toString() = "Scanner"
        }

        data class CategoryPage(val katToolId: Long) : Destination() {
            override fun toString() = "Category(katToolId=$katToolId)"
        }

        data class ProductLinePage(val categoryId: Long) : Destination() {
            override fun toString() = "ProductLine(categoryId=$categoryId)"
        }

        /**
         * storeId defaults to -1L, so StorePaymentPage() prints as "StorePayment(storeId=-1)".
         */
        data class StorePaymentPage(val storeId: Long = -1L) : Destination() {
            override fun toString() = "StorePayment(storeId=$storeId)"
        }

        data class DownloadWebPage(val uri: Uri) : Destination()

        data class EmbeddedWebPage(val url: String) : Destination()

        /**
         * query defaults to null, giving "GiftCardStartPage(query=null)" when built with no
         * argument.
         */
        data class GiftCardStartPage(val query: String? = null) : Destination()
        
        /**
         * As a data object without an override, its toString is its name, "ShippingHelpWebPage".
         */
        data object ShippingHelpWebPage : Destination()
    }

    /**
     * The parameter is nullable, so callers may pass no destination; what happens then is up to
     * the implementation.
     */
    fun navigate(destination: Destination?)
}
