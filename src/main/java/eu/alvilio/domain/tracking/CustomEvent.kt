/*
 * Models the app's tracking events as one sealed hierarchy, so code that receives a CustomEvent
 * can branch over every kind with an exhaustive when. Related events are grouped into nested
 * sealed families such as article information, app rating, store, scanner and next, alongside many
 * flat top-level events. Each event carries only plain values or domain objects, such as an
 * article, a store id or a search term. Events without data are data objects, so they are equal by
 * type alone, while data classes compare by their fields.
 */
package eu.alvilio.domain.tracking

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.BooksellerProfile

sealed interface CustomEvent {

    /**
     * Each subclass overrides article as its own constructor property and also passes it up, so
     * equals, hashCode and toString of the data subclasses include the article.
     */
    sealed class ArticleInformationEvent(open val article: Article) : CustomEvent {
        data class AuditionEvent(override val article: Article) : ArticleInformationEvent(article)
        data class ImageEvent(override val article: Article) : ArticleInformationEvent(article)
        data class ReadingSampleEvent(override val article: Article) :
            ArticleInformationEvent(article)

        data class ShareEvent(override val article: Article) : ArticleInformationEvent(article)
        data class TrailerEvent(override val article: Article) : ArticleInformationEvent(article)
    }

    sealed interface AppRatingEvent: CustomEvent {
        data object OpenEvent : AppRatingEvent
        data object CloseEvent : AppRatingEvent
        data object DontShowEvent : AppRatingEvent
        data object ReportEvent : AppRatingEvent
        data object RateEvent : AppRatingEvent
    }

    /**
     * The type allows any sign, so a delta such as -2 passes through unchanged.
     */
    data class CartChangeItemCountEvent(val countDelta: Int) : CustomEvent
    data class WishlistArticleCount(val count: Int) : CustomEvent

    /**
     * ClickEvent has the same three fields, but as separate classes a swipe and a click with equal
     * values are never equal; label defaults to null, so callers may leave it out.
     */
    data class SwipeEvent(
        val component: TrackingConst.Component,
        val interaction: String,
        val label: String? = null
    ) : CustomEvent

    data class ArticleResultListSortation(val sortation: String) : CustomEvent
    data class ArticleResultListPresentation(val showAsGrid: Boolean) : CustomEvent
    data object ArticleResultListBackToTop : CustomEvent
    data object CreateReview : CustomEvent
    data object Login : CustomEvent
    data object Logout : CustomEvent
    data object ShowMoreCustomerReviews : CustomEvent
    data object ShowMoreBooksellerReviews : CustomEvent
    /**
     * Wraps an existing screen description instead of copying its fields, so dialogs reuse the
     * screen tracking data.
     */
    data class DialogView(
        val screenTrackInfo: ScreenTrackInfo
    ) : CustomEvent

    data class EnableNotification(
        val type: String
    ) : CustomEvent

    data class SearchEvent(
        val searchAction: TrackingConst.SearchAction,
        val searchTerm: String
    ) : CustomEvent

    data class AddToWishListEvent(
        val article: TrackingArticle
    ) : CustomEvent

    data object FilterResetEvent : CustomEvent


    /**
     * Both variants hold only a Long creationId, so the subtype alone tells a search apart from a
     * scan.
     */
    sealed interface NextEvent : CustomEvent {
        data class NextSearchEvent(val creationId: Long): NextEvent
        data class NextScanEvent(val creationId: Long): NextEvent
    }

    /**
     * The two flags are independent, and choosing allow all is the separate DataPrivacyAllowAll
     * object, not this class with both flags true.
     */
    data class DataPrivacyAllowSelected(
        val bugTracking: Boolean,
        val personalTracking: Boolean
    ) : CustomEvent

    data object DataPrivacyAllowAll : CustomEvent
    data object DataPrivacyConfirm : CustomEvent

    data class ClickEvent(
        val component: TrackingConst.Component,
        val interaction: String,
        val label: String? = null
    ) : CustomEvent

    data class WishlistRemoveArticle(val matNr: String) : CustomEvent
    data object SignUp : CustomEvent

    /**
     * value is nullable, so a toggle can be recorded with only its parameter name.
     */
    data class ToggleFilterEvent(
        val isFilterSelected: Boolean,
        val parameter: String,
        val value: String?
    ) : CustomEvent

    /**
     * Nothing here checks that minPrice is at most maxPrice; the pair is stored as given.
     */
    data class PriceFilterChangeTrackingEvent(
        val isFilterSelected: Boolean,
        val minPrice: Int,
        val maxPrice: Int
    ) : CustomEvent


    sealed interface AboEvent : CustomEvent {
        data class AddToAboCartEvent(
            val matNr: String?
        ) : AboEvent
    }

    sealed interface StoreEvent : CustomEvent {
        data class SearchStoreEvent(val searchText: String) : StoreEvent
        data class RegionSelectedEvent(val name: String) : StoreEvent
        data class OpenStoreEvent(val storeId: Long) : StoreEvent
        data class FavoriteStoreEvent(val storeId: Long) : StoreEvent
        data class PickupStoreEvent(val storeId: Long) : StoreEvent
        data class PickupSearchStoreEvent(val searchText: String) : StoreEvent
    }

    data class InspirationBannerClickEvent(
        val content: TrackingConst.InspirationBanner
    ) : CustomEvent

    data object InspirationBooksellerClickEvent : CustomEvent

    data class BooksellerEvent(
        val action: TrackingConst.BooksellerAction,
        val profile: BooksellerProfile
    ) : CustomEvent

    data object InfoBannerShown : CustomEvent
    data object InfoBannerClicked : CustomEvent
    data object InfoBannerClosed : CustomEvent

    /**
     * Because the defaulted callbackParameter sits between two required values, leaving it out
     * means url must be passed by name, for example WebCallbackEvent("close", url = link).
     */
    data class WebCallbackEvent(val callbackName: String, val callbackParameter: String? = null, val url: String) : CustomEvent

    /**
     * Unlike the other families this interface is not sealed, so a when over StorePaymentEvent
     * needs an else branch, and types outside this file may implement it.
     */
    interface StorePaymentEvent : CustomEvent {
        data object StorePaymentTokenEvent : StorePaymentEvent

        data object StorePaymentBannerClickEvent : StorePaymentEvent
        data object StorePaymentCloseEvent : StorePaymentEvent
        /**
         * The price is kept as a String next to an Int count, so no arithmetic or currency
         * handling takes place in this class.
         */
        data class StorePaymentViewCartCountEvent(val articlesCount: Int, val articlesPrice: String) :
            StorePaymentEvent

        /**
         * Kotlin list equality compares elements in order, so two events with the same store ids
         * in the same order are equal.
         */
        data class StorePaymentNoCloseStoresFound(val stores: List<Long>) : StorePaymentEvent
        data class StorePaymentCouldNotDetermineFromMultipleStores(val stores: List<Long>) :
            StorePaymentEvent

        data class StorePaymentScanQRCodeEvent(val storeId: Long, val scanSource: TrackingConst.ScanSource) :
            StorePaymentEvent

        data class StorePaymentScannedUrlEvent(val isUrlValid: Boolean, val scannedUrl: String) :
            StorePaymentEvent

        data object StorePaymentNavigateToCartEvent : StorePaymentEvent
        data object StorePaymentFurtherScanEvent : StorePaymentEvent
        data class StorePaymentScanArticleClickEvent(val skip: Boolean) : StorePaymentEvent
        data class StorePaymentArticleNotFoundEvent(val ean: String) : StorePaymentEvent
        data class StorePaymentClickCartButtonEvent(
            val articlesCount: Int,
            val articlesPrice: String
        ) : StorePaymentEvent

        data object StorePaymentNoInternetEvent : StorePaymentEvent
        data object StorePaymentArticleSearchedEvent : StorePaymentEvent
        data object StorePaymentArticleShowEvent: StorePaymentEvent
        data class StorePaymentArticleDeleteEvent(val isCart: Boolean) : StorePaymentEvent
        data class StorePaymentArticleAmountChangeEvent(val isCart: Boolean): StorePaymentEvent
        data object StorePaymentPurchaseSuccessEvent : StorePaymentEvent
        data object StorePaymentHelpClickEvent : StorePaymentEvent
    }

    sealed interface ScannerEvent : CustomEvent {
        /**
         * error defaults to false, so a successful scan needs only its result string.
         */
        data class ArticleScanEvent(val result: String, val error: Boolean = false) : ScannerEvent
        data class QrScanEvent(val result: String, val error: Boolean = false) : ScannerEvent
    }

    data class CartDeleteItemEvent(val deleteType: TrackingConst.DeleteType) : CustomEvent

}
