/*
 * Turns the app's tracking events into Firebase Analytics calls, made through
 * FirebaseAnalyticsWrapper. trackCustomEvent and trackECommerceEvent send each event subtype to
 * one private handler. A handler does one of three things: logs a standard Firebase event name
 * with Firebase parameter keys, builds its own bundle, or calls the private logEvent helper, which
 * adds an optional eventAction and a shortened eventLabel. The e-commerce handlers share
 * createItemBundle, which turns minor-unit prices into decimal amounts, and two list builders: one
 * adds a summed value and currency, the other adds a per-item index. Consent, user properties and
 * the default mandant parameter are set by enableOrDisable and setUserProperty, and add_to_cart
 * also stores the source list name per article in TrackingListNameRepository on the application
 * coroutine scope.
 */
package eu.alvilio.data.tracking

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import eu.alvilio.domain.injection.ApplicationCoroutineScope
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TrackingListNameRepository
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ECommerceEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.Tracker
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst

import java.util.Currency
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlin.math.pow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tracker implementation that writes all of its output through the injected
 * FirebaseAnalyticsWrapper. It keeps no mutable state of its own. The only work it runs later is
 * the list-name bookkeeping in trackAddToCart, which it launches on the application-wide coroutine
 * scope so the scope of the calling screen does not limit it.
 */
@Suppress("SpellCheckingInspection")
class FirebaseTracker @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalyticsWrapper,
    private val trackingListNameRepository: TrackingListNameRepository,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
    private val featureConfig: FeatureConfig,
) : Tracker {

    /**
     * Event names, actions and labels are sent exactly as written, so changing any of these
     * strings splits reports into old and new values.
     */
    companion object {

        /**
         * Key of the default event parameter that setDefaultMandantEventParameter writes, so that
         * it goes with every later event.
         */
        private const val PARAM_MANDANT_ID = "mandant_id_event_parameter"

        /**
         * Used only by trackLogout; login itself is logged as the standard event "login", not
         * under this name.
         */
        private const val EVENT_NAME_LOGIN = "Login"
        private const val EVENT_NAME_SCANNER = "Scanner"
        private const val EVENT_NAME_ARTICLE_INFORMATION = "Artikelinformationen"
        private const val EVENT_NAME_WISH_LIST = "Merkzettel"
        private const val EVENT_NAME_CART = "Warenkorb"
        private const val EVENT_NAME_INSPIRATION = "Startseite"
        private const val EVENT_NAME_DATA_PRIVACY = "Daten_senden"
        private const val EVENT_NAME_STORE_PAYMENT = "Filialbezahlung"
        private const val EVENT_NAME_INFO_BANNER = "information_digitale_artikel_banner"
        private const val EVENT_NAME_STORE_PAYMENT_AMBIGUOUS_GEO_LOCATION = "scan_and_go_buchhandlung_nicht_eindeutig"
        private const val REVIEW_CUSTOMER = "Kundenbewertung"
        private const val REVIEW_SHOW = "Bewertungen einblenden"
        private const val EVENT_NAME_REVIEWS = "Bewertungen"

        /**
         * Shared eventAction values that several logEvent calls below pass in.
         */
        private const val EVENT_ACTION_CLICK = "Klick"
        private const val EVENT_ACTION_SHOW = "Anzeige"
        private const val EVENT_ACTION_SEND = "Senden"
        private const val EVENT_ACTION_SCAN_ACCESS_TOKEN = "Zugangscode_scannen"
        private const val EVENT_ACTION_SCANNED_URL = "Alert_Startcode_Scanner"
        private const val EVENT_ACTION_DELETE = "Löschen"
        private const val EVENT_ACTION_WISHLIST_REMOVE = "Eintrag löschen"
        private const val EVENT_ACTION_WISHLIST_COUNT = "Anzahl"
        private const val EVENT_ACTION_SCANNER_SUCCESS = "Erfolgreich"
        private const val EVENT_ACTION_SCANNER_ERROR = "Fehlgeschlagen"
        private const val FILTER_EVENT_NAME = "Filter"
        private const val FILTER_SET_VALUE = "gewählt"
        private const val FILTER_REMOVED_VALUE = "gelöscht"

        /**
         * Length cap passed to take() for labels, URLs, item names and dialog names; take keeps
         * the first 99 characters and leaves shorter strings as they are, so a 150-character label
         * is sent as its first 99 characters.
         */
        const val MAXIMUM_EVENT_INPUT_LENGTH = 99
    }

    /**
     * Turns all of Firebase's data collection on or off in one call, setting consent, the ad
     * personalisation property, default parameters and the collection flag.
     */
    override fun enableOrDisable(enable: Boolean, mandantId: Int?) {
        // All four consent types always get the same status, so personalisation cannot be allowed
        // while storage is denied through this method.
        val consentMap = listOf(
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE,
            FirebaseAnalytics.ConsentType.AD_STORAGE,
            FirebaseAnalytics.ConsentType.AD_USER_DATA,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION,
        ).associateWith {
            if (enable) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        }

        firebaseAnalytics.setConsent(consentMap)
        // Stored as the text "true" or "false", because user properties only hold strings.
        firebaseAnalytics.setUserProperty("allow_personalized_ads", enable.toString())

        // The mandant parameter is written before the bundle that clears the screen name, so both
        // default-parameter calls run on every consent change, whether it grants or denies.
        setDefaultMandantEventParameter(mandantId.toString())
        firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, null)
        })

        // Collection is switched last, after consent and default parameters are already in place
        // for the new state.
        firebaseAnalytics.setAnalyticsCollectionEnabled(enable)
    }

    override fun setUserProperty(property: TrackingConst.UserProperty, value: String?) {
        // MANDANT_ID is not the user tracking id, so it reaches both branches that apply: it
        // becomes the default event parameter here, and a user property named mandant_id through
        // the else branch below.
        if (property == TrackingConst.UserProperty.MANDANT_ID) {
            setDefaultMandantEventParameter(value)
        }
        if (property == TrackingConst.UserProperty.USER_TRACKING_ID) {
            // The tracking id becomes the Firebase user id instead of a user property, so no user
            // property is written for it.
            firebaseAnalytics.setUserId(value)
        } else {
            // The property key is the enum name lower-cased with the root locale.
            firebaseAnalytics.setUserProperty(property.name.lowercase(Locale.ROOT), value)
        }
    }

    override fun trackCustomEvent(event: CustomEvent) {
        // Each event type maps to exactly one handler, except that both store region and
        // open-store events go to trackRegionSelectedEvent overloads, which the compiler picks by
        // parameter type.
        when (event) {
            is CustomEvent.Login -> trackLogin()
            is CustomEvent.Logout -> trackLogout()
            is CustomEvent.SignUp -> trackSignUp()
            is CustomEvent.ToggleFilterEvent -> trackFilterToggle(event)
            is CustomEvent.PriceFilterChangeTrackingEvent -> trackPriceFilterChange(event)
            is CustomEvent.FilterResetEvent -> trackFilterResetEvent()
            is CustomEvent.SearchEvent -> trackSearch(event)
            is CustomEvent.StorePaymentEvent -> trackStorePaymentEvent(event)
            is CustomEvent.AddToWishListEvent -> trackWishlistAddArticle(event.article)
            is CustomEvent.WishlistArticleCount -> trackWishlistArticleCount(event.count)
            is CustomEvent.WishlistRemoveArticle -> trackWishlistRemoveArticle(event.matNr)
            is CustomEvent.InfoBannerClicked -> trackInfoBannerClicked()
            is CustomEvent.InfoBannerClosed -> trackInfoBannerClosed()
            is CustomEvent.InfoBannerShown -> trackInfoBannerShown()
            is CustomEvent.DataPrivacyAllowAll -> trackDataPrivacyAllowAll()
            is CustomEvent.DataPrivacyAllowSelected -> trackDataPrivacyAllowSelected(event)
            is CustomEvent.DataPrivacyConfirm -> trackDataPrivacyAllowConfirm()
            is CustomEvent.ArticleResultListBackToTop -> trackArticleListBackToTop()
            is CustomEvent.ArticleResultListPresentation -> trackArticleResultListPresentation(event)
            is CustomEvent.ArticleResultListSortation -> trackArticleResultListSortation(event)
            is CustomEvent.CreateReview -> trackCreateReview()
            is CustomEvent.ShowMoreBooksellerReviews -> trackShowMoreBooksellerReviews()
            is CustomEvent.ShowMoreCustomerReviews -> trackShowMoreCustomerReviews()
            is CustomEvent.EnableNotification -> trackEnableNotification(event.type)
            is CustomEvent.CartChangeItemCountEvent -> trackCartChangeItemCountEvent(event)
            is CustomEvent.CartDeleteItemEvent -> trackCartDeleteItemEvent(event)
            is CustomEvent.InspirationBannerClickEvent -> trackInspirationBannerClickEvent(event)
            is CustomEvent.InspirationBooksellerClickEvent -> trackInspirationBooksellerClickEvent()
            is CustomEvent.BooksellerEvent -> trackBookseller(event.action, event.profile)
            is CustomEvent.WebCallbackEvent -> trackWebCallbackEvent(event)
            is CustomEvent.DialogView -> trackDialogView(event)
            is CustomEvent.StoreEvent.SearchStoreEvent -> trackSearchStoreEvents(event)
            is CustomEvent.StoreEvent.RegionSelectedEvent -> trackRegionSelectedEvent(event)
            is CustomEvent.StoreEvent.OpenStoreEvent -> trackRegionSelectedEvent(event)
            is CustomEvent.StoreEvent.FavoriteStoreEvent -> trackFavoriteStoreEvent(event)
            is CustomEvent.StoreEvent.PickupStoreEvent -> trackPickupStoreEvent(event)
            is CustomEvent.StoreEvent.PickupSearchStoreEvent -> trackPickupSearchStoreEvent(event)
            is CustomEvent.AboEvent.AddToAboCartEvent -> trackAddToAboCartEvent(event)
            is CustomEvent.AppRatingEvent -> trackAppRatingEvent(event)
            is CustomEvent.NextEvent -> trackNextEvent(event)
            is CustomEvent.ScannerEvent -> trackScannerEvents(event)
            is CustomEvent.ArticleInformationEvent -> trackArticleInformationEvent(event)
            is CustomEvent.ClickEvent -> logClickEvent(event)
            is CustomEvent.SwipeEvent -> logSwipeEvent(event)
        }
    }

    override fun trackECommerceEvent(event: ECommerceEvent) {
        // Both article-click events, normal and quick search, share trackSelectItem, so the two
        // appear as the same select_item event and differ only by the list name they carry.
        when (event) {
            is ECommerceEvent.ViewArticleListEvent -> trackViewItemList(event)
            is ECommerceEvent.ArticleClickedEvent -> trackSelectItem(event.article, event.position, event.listName)
            is ECommerceEvent.ArticleClickedInQuickSearchEvent -> trackSelectItem(event.article, event.position, event.listName)
            is ECommerceEvent.ViewArticleEvent -> trackViewItem(event)
            is ECommerceEvent.AddToCartEvent -> trackAddToCart(event)
            is ECommerceEvent.RemoveFromCartEvent -> trackRemoveFromCart(event)
            is ECommerceEvent.ViewCartEvent -> trackViewCart(event)
            is ECommerceEvent.BeginCheckoutEvent -> trackBeginCheckout(event)
            is ECommerceEvent.PurchaseEvent -> trackPurchase(event)
            is ECommerceEvent.ClickPromotionEvent -> trackPromotionClick(event)
            is ECommerceEvent.ViewPromotionEvent -> trackViewPromotion(event)
            is ECommerceEvent.CategoryClickedEvent -> trackSelectCategory(event)
        }
    }

    override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {
        // Fills the {ID} placeholder with itemId as a string; for example, a template
        // "detail/{ID}" with itemId 42 becomes "detail/42". A name without the placeholder is left
        // unchanged.
        val screenName = screenTrackInfo.screenName.screenName.replace("{ID}", screenTrackInfo.itemId.toString())

        firebaseAnalytics.logEvent("screen_view", Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // Screen class gets the same value as screen name, so the two cannot be told apart in
            // reports.
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)

            // Optional parameters are put after the screen keys, and Bundle.putString replaces
            // existing keys, so an optional entry keyed screen_name or screen_class would replace
            // the value set above.
            screenTrackInfo.optionalParams?.forEach {
                putString(it.key, it.value)
            }
        })
    }

    /**
     * Writes only the mandant key into the default event parameters; a null id is put into the
     * bundle as null.
     */
    @Suppress("SpellCheckingInspection")
    private fun setDefaultMandantEventParameter(mandantId: String?) {
        firebaseAnalytics.setDefaultEventParameters(Bundle().apply {
            putString(PARAM_MANDANT_ID, mandantId)
        })
    }

    private fun trackLogin() {
        // Login and sign-up use the bare standard event names with no parameters, unlike logout,
        // which goes through logEvent.
        firebaseAnalytics.logEvent("login")
    }

    private fun trackLogout() {
        logEvent(EVENT_NAME_LOGIN, "Kundenprofil", "Abmelden")
    }

    private fun trackSignUp() {
        firebaseAnalytics.logEvent("sign_up")
    }

    private fun trackFilterToggle(trackingEvent: CustomEvent.ToggleFilterEvent) {
        // takeIf returns the first text only when the filter was selected, otherwise the elvis
        // falls back, so isFilterSelected false gives "gelöscht".
        val action = "gewählt".takeIf { trackingEvent.isFilterSelected } ?: "gelöscht"
        // A null filter value leaves the label ending in "; ", for example "Autor; " with no value
        // after it.
        logEvent(FILTER_EVENT_NAME, action, "${trackingEvent.parameter}; ${trackingEvent.value ?: ""}")
    }

    private fun trackPriceFilterChange(trackingEvent: CustomEvent.PriceFilterChangeTrackingEvent) {
        val action = "gewählt".takeIf { trackingEvent.isFilterSelected } ?: "gelöscht"
        // Prices are put into the label as they are, without the minor-unit conversion that
        // createPriceAsDouble does, so the label shows the raw values from the event.
        logEvent(FILTER_EVENT_NAME, action, "Preisfilter; ${trackingEvent.minPrice} - ${trackingEvent.maxPrice}")
    }

    private fun trackFilterResetEvent() {
        logEvent(FILTER_EVENT_NAME, "alle zurücksetzen")
    }

    private fun trackSearch(searchEvent: CustomEvent.SearchEvent) {
        firebaseAnalytics.logEvent("search", Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, searchEvent.searchTerm)
            // search_origin is a custom key next to Firebase's standard search term parameter.
            putString("search_origin", searchEvent.searchAction.text)
        })
    }

    private fun trackStorePaymentEvent(event: CustomEvent.StorePaymentEvent) {
        // Every store-payment subtype ends up under the single event name
        // EVENT_NAME_STORE_PAYMENT, except the two geolocation cases at the end, which log their
        // own event with standard parameter keys.
        when (event) {
            is CustomEvent.StorePaymentEvent.StorePaymentArticleNotFoundEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_SHOW, "alert_ean; ${event.ean}")
            is CustomEvent.StorePaymentEvent.StorePaymentArticleSearchedEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_SEND, "Manuelle_eingabe")
            is CustomEvent.StorePaymentEvent.StorePaymentFurtherScanEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, "Weiter_scannen")
            is CustomEvent.StorePaymentEvent.StorePaymentBannerClickEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, "Banner_scango")
            is CustomEvent.StorePaymentEvent.StorePaymentScanQRCodeEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_SCAN_ACCESS_TOKEN, "${event.scanSource.text}, ${event.storeId}")
            is CustomEvent.StorePaymentEvent.StorePaymentScannedUrlEvent ->
                logEvent(
                    EVENT_NAME_STORE_PAYMENT,
                    EVENT_ACTION_SCANNED_URL,
                    "${if (event.isUrlValid) "Erfolgreich" else "Nicht erfolgreich"}-${event.scannedUrl}",
                )
            is CustomEvent.StorePaymentEvent.StorePaymentScanArticleClickEvent ->
                logEvent(
                    EVENT_NAME_STORE_PAYMENT,
                    EVENT_ACTION_CLICK,
                    "Überspringen_und_scan_starten".takeIf { event.skip } ?: "Scan_starten",
                )
            is CustomEvent.StorePaymentEvent.StorePaymentArticleShowEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_SHOW, "Artikelinformation")
            is CustomEvent.StorePaymentEvent.StorePaymentCloseEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, "Filialbezahlung_schließen")
            is CustomEvent.StorePaymentEvent.StorePaymentTokenEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_SHOW, "Alert_token")
            is CustomEvent.StorePaymentEvent.StorePaymentNoInternetEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_SHOW, "Alert_internet")
            is CustomEvent.StorePaymentEvent.StorePaymentHelpClickEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, "Hilfe")
            is CustomEvent.StorePaymentEvent.StorePaymentPurchaseSuccessEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, "checkout_successful")
            is CustomEvent.StorePaymentEvent.StorePaymentNavigateToCartEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, "Artikel prüfen & zahlen")
            is CustomEvent.StorePaymentEvent.StorePaymentArticleDeleteEvent -> {
                // isCart chooses the shopping-bag label, otherwise the article-information label,
                // which shows where the delete started.
                val label = "Einkaufstasche_löschen".takeIf { event.isCart } ?: "Artikelinformation_löschen"
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, label)
            }
            is CustomEvent.StorePaymentEvent.StorePaymentArticleAmountChangeEvent -> {
                val label = "Einkaufstasche_ändern".takeIf { event.isCart } ?: "Artikelinformation_ändern"
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_CLICK, label)
            }
            is CustomEvent.StorePaymentEvent.StorePaymentViewCartCountEvent ->
                logEvent(EVENT_NAME_STORE_PAYMENT, EVENT_ACTION_SHOW, "${event.articlesCount}; ${event.articlesPrice}")
            is CustomEvent.StorePaymentEvent.StorePaymentClickCartButtonEvent ->
                logEvent(
                    EVENT_NAME_STORE_PAYMENT,
                    EVENT_ACTION_CLICK,
                    "Zur Einkaufstasche;${event.articlesCount}; ${event.articlesPrice}",
                )
            is CustomEvent.StorePaymentEvent.StorePaymentCouldNotDetermineFromMultipleStores -> {
                // Store ids are joined with commas into one item_id string; an empty store list
                // gives an empty string.
                firebaseAnalytics.logEvent(EVENT_NAME_STORE_PAYMENT_AMBIGUOUS_GEO_LOCATION, Bundle().apply {
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "mehrere_buchhandlungen")
                    putString(FirebaseAnalytics.Param.ITEM_ID, event.stores.joinToString(separator = ","))
                })
            }
            is CustomEvent.StorePaymentEvent.StorePaymentNoCloseStoresFound -> {
                // Same event name as the ambiguous case; only content_type tells "no store" apart
                // from "several stores".
                firebaseAnalytics.logEvent(EVENT_NAME_STORE_PAYMENT_AMBIGUOUS_GEO_LOCATION, Bundle().apply {
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, "keine_buchhandlung")
                    putString(FirebaseAnalytics.Param.ITEM_ID, event.stores.joinToString(separator = ","))
                })
            }
        }
    }

    private fun trackWishlistAddArticle(trackingArticle: TrackingArticle) {
        // Reuses the revenue bundle, so the wishlist event carries items, value and currency like
        // the cart events.
        firebaseAnalytics.logEvent("add_to_wishlist",
            createItemsWithRevenueBundle(listOf(trackingArticle)),
        )
    }

    private fun trackWishlistRemoveArticle(matNr: String) {
        logEvent(EVENT_NAME_WISH_LIST, EVENT_ACTION_WISHLIST_REMOVE, matNr)
    }

    private fun trackWishlistArticleCount(count: Int) {
        logEvent(EVENT_NAME_WISH_LIST, EVENT_ACTION_WISHLIST_COUNT, count.toString())
    }

    private fun trackArticleListBackToTop() {
        logEvent("Artikelliste", "back to top")
    }

    private fun trackArticleResultListSortation(event: CustomEvent.ArticleResultListSortation) {
        logEvent("Artikelliste", "Sortierung", event.sortation)
    }

    private fun trackArticleResultListPresentation(event: CustomEvent.ArticleResultListPresentation) {
        // showAsGrid true gives "kachel", false gives "liste".
        val action = "kachel".takeIf { event.showAsGrid } ?: "liste"
        logEvent("Artikelliste", "Darstellungstyp", action)
    }

    private fun trackInfoBannerShown() {
        logEvent(EVENT_NAME_INFO_BANNER, EVENT_ACTION_SHOW)
    }

    private fun trackInfoBannerClicked() {
        logEvent(EVENT_NAME_INFO_BANNER, "mehr erfahren")
    }

    private fun trackInfoBannerClosed() {
        logEvent(EVENT_NAME_INFO_BANNER, "schließen")
    }

    private fun trackDataPrivacyAllowAll() {
        logEvent(EVENT_NAME_DATA_PRIVACY, "Einstellungen", "alle zulassen")
    }

    private fun trackDataPrivacyAllowSelected(event: CustomEvent.DataPrivacyAllowSelected) {
        // Builds the label step by step: it starts from the base text and appends a part for each
        // consent given. With bugTracking and personalTracking both true, the label is "Auswahl
        // bestätigen; Absturzberichte; Personalisierung und App-Optimierung"; with both false,
        // only "Auswahl bestätigen".
        val bugTracking = "Auswahl bestätigen".takeIf { !event.bugTracking }
            ?: "Auswahl bestätigen; Absturzberichte"
        // Starts from the result of the previous step, so this part is appended after the
        // crash-report part whenever both are set.
        val personalTracking = bugTracking.takeIf { !event.personalTracking }
            ?: "$bugTracking; Personalisierung und App-Optimierung"
        logEvent(EVENT_NAME_DATA_PRIVACY, "Einstellungen", personalTracking)
    }

    private fun trackDataPrivacyAllowConfirm() {
        logEvent(EVENT_NAME_DATA_PRIVACY, "Zustimmen")
    }

    private fun trackEnableNotification(type: String) {
        firebaseAnalytics.logEvent("notifications_on", Bundle().apply {
            putString("type", type)
        })
    }

    private fun trackCreateReview() {
        logEvent(EVENT_NAME_REVIEWS, REVIEW_CUSTOMER, "Bewertung verfassen")
    }

    private fun trackShowMoreCustomerReviews() {
        logEvent(EVENT_NAME_REVIEWS, REVIEW_CUSTOMER, REVIEW_SHOW)
    }

    private fun trackShowMoreBooksellerReviews() {
        logEvent(EVENT_NAME_REVIEWS, "Buchhändler-Empfehlungen", REVIEW_SHOW)
    }

    private fun trackCartChangeItemCountEvent(event: CustomEvent.CartChangeItemCountEvent) {
        // Only a positive delta counts as an increase; a delta of 0 or less is logged as "Anzahl
        // verringern".
        val eventAction = "Anzahl erhöhen".takeIf { event.countDelta > 0 } ?: "Anzahl verringern"
        logEvent(EVENT_NAME_CART, eventAction)
    }

    private fun trackCartDeleteItemEvent(event: CustomEvent.CartDeleteItemEvent) {
        // Exhaustive when over the delete type, so adding a new DeleteType stops compilation until
        // it has a label here.
        val action = when (event.deleteType) {
            TrackingConst.DeleteType.SWIPE_TO_DELETE -> "Swipe"
            TrackingConst.DeleteType.ICON_CLICK -> "Icon_klick"
        }
        logEvent(EVENT_NAME_CART, EVENT_ACTION_DELETE, action)
    }

    private fun trackInspirationBannerClickEvent(event: CustomEvent.InspirationBannerClickEvent) {
        logEvent(EVENT_NAME_INSPIRATION, "Banner", event.content.text)
    }

    private fun trackInspirationBooksellerClickEvent() {
        logEvent(EVENT_NAME_INSPIRATION, "Buchhändlerdetails", "Buchhändlerdetails")
    }

    private fun trackBookseller(action: TrackingConst.BooksellerAction, booksellerProfile: BooksellerProfile?) {
        // A null profile leaves out eventLabel, because logEvent only puts non-null values.
        logEvent("Buchhändler", action.text, booksellerProfile?.name)
    }

    private fun trackWebCallbackEvent(event: CustomEvent.WebCallbackEvent) {
        firebaseAnalytics.logEvent("callback", Bundle().apply {
            // The callback name is not shortened, unlike the parameter and the URL below.
            putString("eventAction", event.callbackName)
            // The label key is only added when a callback parameter exists.
            event.callbackParameter?.let {
                putString("eventLabel", it.take(MAXIMUM_EVENT_INPUT_LENGTH))
            }
            // The callback URL goes into the standard screen name parameter, cut to 99 characters.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, event.url.take(MAXIMUM_EVENT_INPUT_LENGTH))
        })
    }

    private fun trackDialogView(event: CustomEvent.DialogView) {
        // Takes every slash out of the screen name, so "/dialog/info" becomes "dialoginfo", and
        // only then cuts it to 99 characters.
        val dialogName = event.screenTrackInfo.screenName.screenName.replace("/", "")
        firebaseAnalytics.logEvent("dialog_view", Bundle().apply {
            putString("dialog_name", dialogName.take(MAXIMUM_EVENT_INPUT_LENGTH))
        })
    }

    private fun trackSearchStoreEvents(event: CustomEvent.StoreEvent.SearchStoreEvent) {
        logEvent("Filiale", "Alle Filialen und Suche", event.searchText)
    }

    private fun trackRegionSelectedEvent(event: CustomEvent.StoreEvent.RegionSelectedEvent) {
        logEvent("Filiale", "Alle Filialen und Suche", event.name)
    }

    /**
     * Overload picked for OpenStoreEvent; it logs the store id under a different action from the
     * region overload above.
     */
    private fun trackRegionSelectedEvent(event: CustomEvent.StoreEvent.OpenStoreEvent) {
        logEvent("Filiale", "Filialseite öffnen", event.storeId.toString())
    }

    private fun trackFavoriteStoreEvent(event: CustomEvent.StoreEvent.FavoriteStoreEvent) {
        logEvent("Filiale", "Favoritenfiliale setzen", event.storeId.toString())
    }

    private fun trackPickupStoreEvent(event: CustomEvent.StoreEvent.PickupStoreEvent) {
        logEvent("Filialabholung", "Filiale auswählen", event.storeId.toString())
    }

    private fun trackPickupSearchStoreEvent(event: CustomEvent.StoreEvent.PickupSearchStoreEvent) {
        logEvent("Filialabholung", "Filiale suchen", event.searchText)
    }

    private fun trackAddToAboCartEvent(event: CustomEvent.AboEvent.AddToAboCartEvent) {
        logEvent("Abo", "Step 1: Im Abo kaufen", event.matNr)
    }

    private fun trackAppRatingEvent(event: CustomEvent.AppRatingEvent) {
        // Exhaustive when over the rating events, so each one gets its own action text under
        // "Feedback".
        val action: String = when (event) {
            CustomEvent.AppRatingEvent.OpenEvent -> "Öffnen"
            CustomEvent.AppRatingEvent.DontShowEvent -> "Nicht mehr anzeigen"
            CustomEvent.AppRatingEvent.CloseEvent -> "Schließen"
            CustomEvent.AppRatingEvent.RateEvent -> "Bewertung abgeben"
            CustomEvent.AppRatingEvent.ReportEvent -> "Problem melden"
        }
        logEvent("Feedback", action)
    }

    private fun trackNextEvent(event: CustomEvent.NextEvent) {
        when (event) {
            is CustomEvent.NextEvent.NextScanEvent -> logEvent(
                eventName = "Next",
                eventAction = "Scan",
                eventLabel = event.creationId.toString(),
            )
            is CustomEvent.NextEvent.NextSearchEvent -> logEvent(
                eventName = "Next",
                eventAction = "Suche",
                eventLabel = event.creationId.toString(),
            )
        }
    }

    private fun trackScannerEvents(event: CustomEvent.ScannerEvent) {
        when (event) {
            is CustomEvent.ScannerEvent.ArticleScanEvent -> {
                // The label begins with the outcome, for example "Fehlgeschlagen - <result>", and
                // the whole label is later cut to 99 characters.
                val action = if (event.error) EVENT_ACTION_SCANNER_ERROR else EVENT_ACTION_SCANNER_SUCCESS
                logEvent(EVENT_NAME_SCANNER, "Artikel scannen", "$action - ${event.result}")
            }
            is CustomEvent.ScannerEvent.QrScanEvent -> {
                val action = if (event.error) EVENT_ACTION_SCANNER_ERROR else EVENT_ACTION_SCANNER_SUCCESS
                logEvent(EVENT_NAME_SCANNER, "QR Code scannen", "$action - ${event.result}")
            }
        }
    }

    private fun trackArticleInformationEvent(event: CustomEvent.ArticleInformationEvent) {
        val article = event.article
        val manufacturer = article.manufacturer
        // Publisher text comes first, then manufacturer text, then "Unknown"; an article with
        // neither gives a label like "Unknown - <matNr>".
        val producerName = article.publisher?.text ?: if (manufacturer != null) manufacturer.text else "Unknown"
        val label = "$producerName - ${article.matNr}"
        val action = when (event) {
            is CustomEvent.ArticleInformationEvent.ReadingSampleEvent -> "Leseprobe öffnen"
            is CustomEvent.ArticleInformationEvent.TrailerEvent -> "Trailer öffnen"
            is CustomEvent.ArticleInformationEvent.AuditionEvent -> "Hörprobe öffnen"
            is CustomEvent.ArticleInformationEvent.ImageEvent -> "Artikelbild öffnen"
            is CustomEvent.ArticleInformationEvent.ShareEvent -> "teilen"
        }
        logEvent(EVENT_NAME_ARTICLE_INFORMATION, action, label)
    }

    private fun logClickEvent(clickEvent: CustomEvent.ClickEvent) {
        // Unlike logEvent, click and swipe labels are not shortened, and the label key is left out
        // when it is null.
        firebaseAnalytics.logEvent("click", Bundle().apply {
            putString("component", clickEvent.component.text)
            putString("interaction", clickEvent.interaction)
            clickEvent.label?.let { putString("label", it) }
        })
    }

    private fun logSwipeEvent(event: CustomEvent.SwipeEvent) {
        firebaseAnalytics.logEvent("swipe", Bundle().apply {
            putString("component", event.component.text)
            putString("interaction", event.interaction)
            event.label?.let { putString("label", it) }
        })
    }

    private fun trackViewItemList(event: ECommerceEvent.ViewArticleListEvent) {
        // item_list_name is set even when the list is empty, in which case the bundle holds only
        // that name.
        val items = createItemsWithPositionBundle(event.articlePairs)
        items.putString("item_list_name", event.listName)
        firebaseAnalytics.logEvent("view_item_list", items)
    }

    private fun trackViewItem(event: ECommerceEvent.ViewArticleEvent) {
        val items = createItemsWithRevenueBundle(listOf(event.article))
        firebaseAnalytics.logEvent("view_item", items)
    }

    private fun trackAddToCart(event: ECommerceEvent.AddToCartEvent) {
        val items = createItemsWithRevenueBundle(event.articles)
        // NOT_SET means there is no source list; then nothing is stored in the repository and no
        // item_list_name is added.
        if (event.originProductList != TrackingConst.OriginProductList.NOT_SET) {
            // Remembers the originating list per article so later events can refer to it
            applicationCoroutineScope.launch {
                // One repository entry per article, keyed by its matNr, all with the same list
                // name.
                event.articles.forEach {
                    trackingListNameRepository.addListName(
                        it.matNr,
                        event.originProductList.trackingListName,
                    )
                }
            }
            items.putString("item_list_name", event.originProductList.trackingListName)
        }
        firebaseAnalytics.logEvent("add_to_cart", items)
    }

    private fun trackRemoveFromCart(event: ECommerceEvent.RemoveFromCartEvent) {
        val items = createItemsWithRevenueBundle(listOf(event.article))
        firebaseAnalytics.logEvent("remove_from_cart", items)
    }

    private fun trackViewCart(event: ECommerceEvent.ViewCartEvent) {
        val items = createItemsWithRevenueBundle(event.articles)
        firebaseAnalytics.logEvent("view_cart", items)
    }

    private fun trackSelectItem(trackingArticle: TrackingArticle, position: Int, listName: String?) {
        // A single-article list, so the event holds one item with its position as index.
        val items = createItemsWithPositionBundle(listOf(Pair(trackingArticle, position)))
        items.putString("item_list_name", listName)
        firebaseAnalytics.logEvent("select_item", items)
    }

    private fun trackSelectCategory(event: ECommerceEvent.CategoryClickedEvent) {
        firebaseAnalytics.logEvent("select_content", Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "kategorie")
            // Category id is sent as a long, while most other item ids here are strings.
            putLong(FirebaseAnalytics.Param.ITEM_ID, event.categoryId)
        })
    }

    private fun trackBeginCheckout(event: ECommerceEvent.BeginCheckoutEvent) {
        // Null articles are treated like an empty list, which gives an empty bundle, so the event
        // then carries only content_type and, if set, item_list_name.
        val items = createItemsWithRevenueBundle(event.articles ?: emptyList())
        items.putString("content_type", event.type.name)
        event.originProductList?.let {
            items.putString("item_list_name", it.trackingListName)
        }
        firebaseAnalytics.logEvent("begin_checkout", items)
    }

    private fun trackViewPromotion(event: ECommerceEvent.ViewPromotionEvent) {
        // Each pair gives one promotion item: first is the promotion name, second its index, and
        // all items share the banner's creative name.
        val bundles = event.promotions.map {
            Bundle().apply {
                putString("promotion_name", it.first)
                putString("creative_name", event.bannerName.text)
                putInt("index", it.second)
            }
        }
        firebaseAnalytics.logEvent("view_promotion", Bundle().apply {
            putParcelableArrayList("items", ArrayList(bundles))
        })
    }

    private fun trackPromotionClick(event: ECommerceEvent.ClickPromotionEvent) {
        val itemPromotion = Bundle().apply {
            putString("promotion_name", event.itemName)
            putString("creative_name", event.bannerName.text)
        }
        firebaseAnalytics.logEvent("select_promotion", Bundle().apply {
            putParcelableArrayList("items", ArrayList(listOf(itemPromotion)))
        })
    }

    private fun trackPurchase(event: ECommerceEvent.PurchaseEvent) {
        // Purchase is logged only while this feature flag is on; otherwise the call does nothing.
        if (featureConfig.isFeatureEnabled(Feature.NATIVE_GA4_PURCHASE_TRACKING)) {
            val items = createItemsWithRevenueBundle(event.articles)
            // A new random id is made on every call, so logging the same purchase twice gives two
            // different transaction ids.
            items.putString(FirebaseAnalytics.Param.TRANSACTION_ID, UUID.randomUUID().toString())
            firebaseAnalytics.logEvent("purchase", items)
        }
    }

    /**
     * Builds the items array plus the total value and the currency; an empty article list gives an
     * empty bundle, so value and currency are then missing.
     */
    private fun createItemsWithRevenueBundle(articles: List<TrackingArticle>): Bundle {
        if (articles.isEmpty()) {
            return Bundle()
        }

        val itemBundles = articles.map { article ->
            createItemBundle(article)
        }

        return Bundle().apply {
            putParcelableArrayList("items", ArrayList(itemBundles))
            var value = 0.0
            for (itemBundle in itemBundles) {
                // Items without a price have no price key, and Bundle.getDouble then returns 0.0,
                // so they add nothing; for example, 12.99 × 2 and 5.00 × 1 add up to 30.98.
                value += itemBundle.getDouble("price") * itemBundle.getLong("quantity")
            }
            putDouble("value", value)
            // Currency is taken from the first article only, which assumes all articles in the
            // list share it.
            putString("currency", articles.first().currency)
        }
    }

    /**
     * Builds items with an index each but no value or currency; an empty list gives an empty
     * bundle.
     */
    private fun createItemsWithPositionBundle(articlePairs: List<Pair<TrackingArticle, Int>>): Bundle {
        val items = Bundle()

        if (articlePairs.isEmpty()) {
            return items
        }

        val list = articlePairs.map { articlePair ->
            createItemBundle(articlePair.first).apply {
                // The index is the position the caller passed in, not the place in this list.
                putInt("index", articlePair.second)
            }
        }

        items.putParcelableArrayList("items", ArrayList(list))

        return items
    }

    private fun createItemBundle(article: TrackingArticle): Bundle {
        return Bundle().apply {
            // A null or empty matNr is sent as the placeholder text, so item_id is never empty.
            putString("item_id", if (article.matNr.isNullOrEmpty()) "MatNr missing" else article.matNr)
            putString("item_name", article.name?.take(MAXIMUM_EVENT_INPUT_LENGTH))
            // A missing quantity becomes 0, which also makes the item count for nothing in the
            // summed value.
            putLong("quantity", article.quantity?.toLong() ?: 0)
            article.category?.let { category ->
                putString("item_category", category)
            }
            // Price is only put when it is known, so the key is absent rather than zero.
            if (article.price != null) {
                putDouble("price", createPriceAsDouble(article))
            }
        }
    }

    /**
     * Turns a price stored in minor units into a decimal amount using the currency's default
     * fraction digits: 1299 in a currency with 2 digits becomes 1299 / 100 = 12.99, and with 0
     * digits the value stays unchanged.
     */
    private fun createPriceAsDouble(article: TrackingArticle?): Double {
        return if (article == null) {
            0.0
        } else {
            // Currency.getInstance throws for a code that is not a valid ISO 4217 code, so a bad
            // currency on an article stops the whole event from being built.
            val currency = Currency.getInstance(article.currency)

            val digits = currency.defaultFractionDigits

            // Price is stored in minor units of the currency
            (article.price ?: 0L).toDouble() / 10.0.pow(digits).toInt()
        }
    }

    /**
     * Common shape for the custom events: the event name plus optional eventAction and eventLabel
     * keys. Null values are left out, and only the label is cut to MAXIMUM_EVENT_INPUT_LENGTH.
     */
    private fun logEvent(eventName: String, eventAction: String? = null, eventLabel: String? = null) {
        firebaseAnalytics.logEvent(eventName, Bundle().apply {
            eventAction?.let { putString("eventAction", it) }
            eventLabel?.let { putString("eventLabel", it.take(MAXIMUM_EVENT_INPUT_LENGTH)) }
        })
    }
}
