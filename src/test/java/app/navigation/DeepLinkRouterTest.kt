/*
 * Routes sample links through two DeepLinkRouter instances that share a default handler set and
 * differ in the extra handlers they add, and checks the destination each link resolves to.
 * Collaborators are interface fakes that write what handlers store, such as ProvID, cart id and
 * tracked events, into the test's fields, so tests can assert side effects next to the
 * destination. Result-list destinations are reduced to a comparable key before the check. Further
 * tests cover the nested newLink parameter and the exception types raised when no handler claims a
 * link, which depend on the mandant type the preferences fake reports.
 */
package app.navigation

import android.net.Uri
import app.deeplink.SharedArticlesLinkHelper
import app.encoding.StringDecoder
import app.encoding.StringEncoder
import app.navigation.Navigator.Destination
import eu.alvilio.app.ui.activities.web.linkhandler.WebEmailLinkHandler
import eu.alvilio.app.ui.activities.web.linkhandler.WebPDFLinkHandler
import eu.alvilio.app.ui.activities.web.linkhandler.WebTelephoneLinkHandler
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter.MatNrParam
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantLinks
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface.StartingTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The routers as app/di2/LinkHandlerModule builds them: the default handler set plus the native
 * set, or plus the web set. One URL per handler, in set order, grouped by package.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    /**
     * Written only through setProvId; null means no ProvID was stored.
     */
    private var provId: String? = null
    /**
     * Written only through setCartId.
     */
    private var cartId: String? = null
    /**
     * Read by getMandantType on every call, so switching it mid-test changes how later links are
     * routed.
     */
    private var mandantType = MandantType.ALVILIO_DE
    /**
     * First argument of each trackCustomEvent call.
     */
    private val tracked = mutableListOf<Any?>()

    /**
     * Other calls answer null, which the fake turns into the return type's default.
     */
    private val appPrefs = fake<ApplicationPreferencesRepository> { name, args ->
        when (name) {
            "setProvId" -> { provId = args[0] as String?; null }
            "getMandantType" -> mandantType
            else -> null
        }
    }
    /**
     * Reports every feature as enabled, so the feature-gated handlers take part in routing.
     */
    private val featureConfig = fake<FeatureConfig> { name, _ -> name == "isFeatureEnabled" }
    private val trackingFacade = fake<TrackingFacade> { name, args -> if (name == "trackCustomEvent") tracked += args[0]; null }
    private val userPreferences = fake<UserPreferences> { name, args -> if (name == "setCartId") cartId = args[0] as String?; null }
    /**
     * A real helper with a real codec, so the shared-articles URL the test builds is the one the
     * handler decodes.
     */
    private val sharedArticles = SharedArticlesLinkHelper(StringDecoder(), StringEncoder())

    /**
     * Calls the single constructor with every argument null, then sets only the four URLs the
     * native handlers read, as the expected destinations below show.
     */
    private val links: MandantLinks = MandantLinks::class.java.constructors.single()
        .let { it.newInstance(*arrayOfNulls<Any>(it.parameterCount)) as MandantLinks }
        .copy(
            oldRedeemDownloadCodeURL = "https://www.bookshop-de.example/old-redeem",
            redeemDownloadCodeURL = "https://www.bookshop-de.example/redeem",
            webThemeWorldBaseUrl = "https://www.bookshop-de.example/themes",
            webLiveShoppingUrl = "https://live.bookshop-de.example/show",
        )
    /**
     * Handed to the mandant-aware handlers and to the shared-articles URL builder.
     */
    private val mandant = Mandant(links, 1, "bookshop-de.example", null, "DE", Mandant.Country.DE, null)

    /**
     * A new set on each call, so both routers get their own handler instances; classes with the
     * same simple name exist in app.deeplink and app.navigation.handler, hence the full names.
     * mutableSetOf keeps insertion order, and + appends the extra handlers after these.
     */
    private fun defaultHandlers(): Set<LinkHandler> = mutableSetOf(
        app.deeplink.InStorePaymentLinkHandler(featureConfig, trackingFacade),
        app.navigation.handler.InStorePaymentLinkHandler(featureConfig),
        app.navigation.handler.BookSellerLinkHandler(),
        app.deeplink.ShoppingListLinkHandler(),
        app.navigation.handler.WishlistLinkHandler(),
        app.deeplink.CategoryLinkHandler(),
        app.deeplink.ArticleLinkHandler(),
        app.navigation.handler.ArticleLinkHandler(),
        app.navigation.handler.ApplicationLinkHandler(),
        app.deeplink.ShopHomeLinkHandler(),
        app.deeplink.CompetenceModuleLinkHandler(),
        app.deeplink.SeriesLinkHandler(),
        app.deeplink.InAppReadingLinkHandler(featureConfig),
        app.deeplink.BooksellerTipsLinkHandler(),
        app.deeplink.NextLinkHandler(featureConfig),
        app.navigation.handler.CartLinkHandler(),
        app.navigation.handler.CategoryLinkHandler(),
        app.navigation.handler.ProductLineLinkHandler(),
        app.navigation.handler.PushNotificationLinkHandler(),
        app.navigation.handler.SettingsLinkHandler(),
        app.navigation.handler.ProductLineTopLinkHandler(),
        app.navigation.handler.ScannerLinkHandler(),
        app.navigation.handler.BooksellerLinkHandler(),
        app.navigation.handler.BooksellerTipsLinkHandler(),
        app.navigation.handler.NextSearchLinkHandler(featureConfig),
        app.navigation.handler.SchoolBookScannerLinkHandler(),
        app.deeplink.SchulbuchScanLinkHandler(),
        app.navigation.handler.SearchLinkHandler(),
        app.navigation.handler.WebLinkHandler(fake()),
        app.deeplink.CartLinkHandler(userPreferences),
        app.navigation.handler.GiftCardLinkHandler(),
        app.deeplink.ShippingHelpLinkHandler(),
        app.navigation.handler.NoopLinkHandler(),
        app.deeplink.SharedArticlesLinkHandler(sharedArticles),
    )

    /**
     * Default handlers plus those that rewrite links onto the mandant's URLs; the flag use case
     * reads the same preferences fake, so it sees mandantType changes.
     */
    private val nativeRouter = DeepLinkRouter(
        linkHandler = defaultHandlers() + mutableSetOf(
            app.deeplink.OldDownloadCodeLinkHandler(mandant),
            app.deeplink.ThemeWorldLinkHandler(mandant),
            app.deeplink.DownloadCodeLinkHandler(mandant),
            app.deeplink.GiftCardLinkHandler(),
            app.deeplink.LiveShoppingLinkHandler(mandant),
            app.deeplink.BookSellerLinkHandler(),
        ),
        applicationPreferencesRepository = appPrefs,
        isMandantFeatureFlagEnabledUseCase = IsMandantFeatureFlagEnabledUseCase(appPrefs),
    )

    /**
     * Default handlers plus those that turn mailto, PDF and tel links into open events.
     */
    private val webRouter = DeepLinkRouter(
        linkHandler = defaultHandlers() + setOf(WebEmailLinkHandler(), WebPDFLinkHandler(), WebTelephoneLinkHandler()),
        applicationPreferencesRepository = appPrefs,
        isMandantFeatureFlagEnabledUseCase = IsMandantFeatureFlagEnabledUseCase(appPrefs),
    )

    /**
     * Every test routes in the internal navigation context.
     */
    private fun route(link: String, router: DeepLinkRouter = nativeRouter): Destination =
        router.route(Uri.parse(link), NavigationContext.Internal)

    /** Result-list parameters carry a FilterManager without equals, so they compare by their id. */
    private fun comparable(destination: Destination): Any = when (destination) {
        is Destination.SearchByQueryPage -> when (val p = destination.resultListParameter) {
            is ArticleResultListParameter.ProductLineParameter -> "productLine ${p.cmsId}"
            is ArticleResultListParameter.SharedArticlesParameter -> "shared ${p.matNrs}"
            else -> p
        }
        else -> destination
    }

    /**
     * An expected value that is a Destination is reduced with comparable; a string is already the
     * reduced key.
     */
    private fun assertRoutes(router: DeepLinkRouter, vararg cases: Pair<String, Any>) = cases.forEach { (link, expected) ->
        val expectedKey = if (expected is Destination) comparable(expected) else expected
        // The link is the failure message, so a mismatch names the URL that routed wrong.
        assertEquals(link, expectedKey, comparable(route(link, router)))
    }

    @Test
    fun shopLinksOfAppDeeplinkRouteToTheirDestinations() {
        val shop = "https://www.bookshop-de.example"
        // Built from matNrs A1 and A2 for the mandant; routing it must yield the key "shared [A1,
        // A2]".
        val sharedList = sharedArticles.buildSharedArticlesUrl(listOf("A1", "A2"), mandant)
        // Shop URLs on the mandant host; for example, the ebook-code link moves its query
        // code=AB12 onto oldRedeemDownloadCodeURL, the themenwelt link appends krimi and s=1 to
        // webThemeWorldBaseUrl, and the gift card link passes its raw query wert=25.
        assertRoutes(
            nativeRouter,
            "$shop/filialbezahlung/123" to Destination.StorePaymentPage(123),
            "$shop/shop/home/merkliste" to Destination.WishlistPage,
            "$shop/kategorie/krimis-1234" to Destination.CategoryPage(1234),
            "$shop/shop/home/artikeldetails/A1001" to Destination.ArticleDetailPage(MatNrParam(listOf("A1001"))),
            "$shop/app" to Destination.InspirationPage,
            "$shop/kompetenzbaustein/krimi" to Destination.KompetenzbausteinPage("krimi"),
            "$shop/serie/harry" to Destination.SeriesArticleResultListPage("harry"),
            "$shop/leseninderapp" to Destination.InAppReadingPage,
            "$shop/shop/alvilio-lieblingsbuchhaendler/show" to Destination.BooksellerListPage(StartingTab.TAB_SUGGESTIONS),
            "$shop/aktion/next" to Destination.NextSearchPage,
            "$shop/shop/schulbuch-scan/" to Destination.SchoolbookPage,
            "$shop/warenkorb/anzeigen?appWarenkorbId=77" to Destination.CartPage,
            "$shop/shop/hilfe-versand" to Destination.ShippingHelpWebPage,
            sharedList to "shared [A1, A2]",
            // native set
            "$shop/ebook-code?code=AB12" to Destination.DownloadWebPage(Uri.parse("$shop/old-redeem?code=AB12")),
            "$shop/ul/themenwelt/krimi?s=1" to Destination.EmbeddedWebPage("$shop/themes/krimi?s=1"),
            "$shop/downloadcode?code=AB12" to Destination.DownloadWebPage(Uri.parse("$shop/redeem?code=AB12")),
            "$shop/geschenkkarte?wert=25" to Destination.GiftCardStartPage("wert=25"),
            "$shop/vorteile/live?id=5" to Destination.EmbeddedWebPage("https://live.bookshop-de.example/show?id=5"),
            "$shop/buchhaendler/17/buchhaendlerseite" to Destination.BooksellerProfilePage(17),
        )
        // The cart link's appWarenkorbId=77 was stored through setCartId.
        assertEquals("77", cartId)
        // Of these handlers only app.deeplink.InStorePaymentLinkHandler gets the tracking facade,
        // and the whole run expects exactly one custom event.
        assertEquals(1, tracked.size)
    }

    @Test
    fun linksOfAppNavigationHandlerRouteToTheirDestinations() {
        // App-scheme links: instorepayment without an id routes to StorePaymentPage(-1), a
        // bookseller URL on a host other than the mandant's still routes, and article with
        // action=search becomes a SearchPage of its parameter and filterid rather than an article
        // page.
        assertRoutes(
            nativeRouter,
            "bookshopapp://instorepayment" to Destination.StorePaymentPage(-1),
            "https://www.bookshop-at.example/buchhaendler/42" to Destination.BooksellerProfilePage(42),
            "bookshopapp://wishlist" to Destination.WishlistPage,
            "bookshopapp://article/A00017086" to Destination.ArticleDetailPage(MatNrParam(listOf("A00017086"))),
            "bookshopapp://application" to Destination.InspirationPage,
            "bookshopapp://cart" to Destination.CartPage,
            "bookshopapp://category/12" to Destination.CategoryPage(12),
            "bookshopapp://productline/abc" to "productLine abc",
            "bookshopapp://pushnotification/settings" to Destination.PushNotificationSettingsPage,
            "bookshopapp://settings" to Destination.SettingsPage,
            "bookshopapp://productlinetop/5" to Destination.ProductLinePage(5),
            "bookshopapp://application/scanner" to Destination.ScannerPage,
            "bookshopapp://bookseller/7" to Destination.BooksellerProfilePage(7),
            "bookshopapp://mybookseller/allbooksellers" to Destination.BooksellerListPage(StartingTab.TAB_ALL_BOOKSELLERS),
            "bookshopapp://next_search" to Destination.NextSearchPage,
            "bookshopapp://schoolbookscanner" to Destination.SchoolbookPage,
            "bookshopapp://article?action=search&parameter=Spiegelbild&filterid=9" to Destination.SearchPage("Spiegelbild", "9"),
            "bookshopapp://web?url=https://www.bookshop-de.example/hilfe" to Destination.EmbeddedWebPage("https://www.bookshop-de.example/hilfe"),
            "bookshopapp://giftcard?code=1" to Destination.GiftCardStartPage("code=1"),
        )
    }

    @Test
    fun webRouterOpensMailPdfAndPhoneLinksOutside() {
        // Only the web router has these handlers; each link comes back unchanged inside its open
        // event.
        assertRoutes(
            webRouter,
            "mailto:info@bookshop-de.example" to Destination.OpenMailEvent(Uri.parse("mailto:info@bookshop-de.example")),
            "https://www.bookshop-de.example/agb.pdf" to Destination.OpenPdfEvent(Uri.parse("https://www.bookshop-de.example/agb.pdf")),
            "tel:+4912345" to Destination.OpenPhoneEvent(Uri.parse("tel:+4912345")),
        )
    }

    @Test
    fun newLinkIsFollowedAndTheOuterProvIdIsNotStored() {
        // Encoded so it survives as a single query value of the outer link.
        val nested = Uri.encode("bookshopapp://cart")
        // The nested cart link wins over the outer path.
        assertEquals(Destination.CartPage, route("https://www.bookshop-de.example/x?newLink=$nested&ProvID=9"))
        // A followed newLink drops the outer ProvID=9.
        assertNull(provId)
    }

    @Test
    fun unroutableNewLinkFallsBackToTheOuterLinkAndStoresItsProvId() {
        val nested = Uri.encode("https://example.org/nothing")
        // The nested link has no handler, so the outer /app link is routed instead.
        assertEquals(Destination.InspirationPage, route("https://www.bookshop-de.example/app?newLink=$nested&ProvID=5"))
        // In this fallback the outer ProvID=5 is stored.
        assertEquals("5", provId)
    }

    @Test
    fun linkWithoutHandlerThrows() {
        // NoopLinkHandler is registered but claims no link, not even the debug-menu callback.
        val plain = assertThrows(LinkHandlerException::class.java) { route("bookshopapp://debugmenu") }
        // An app-scheme link that no handler claims raises the plain type.
        assertEquals(LinkHandlerException.Type.NO_HANDLER, plain.exceptionType)

        val universal = assertThrows(LinkHandlerException::class.java) { route("https://www.bookshop-de.example/ul/unknown") }
        // With mandantType ALVILIO_DE an unclaimed universal link under /ul/ gets its own type.
        assertEquals(LinkHandlerException.Type.NO_HANDLER_FOR_UNIVERSAL_LINK, universal.exceptionType)

        // Switching the mandant type changes what getMandantType returns to the flag use case.
        mandantType = MandantType.ORELL_FUESSLI
        val flagOff = assertThrows(LinkHandlerException::class.java) { route("https://www.bookshop-de.example/ul/unknown") }
        // The same universal link now raises plain NO_HANDLER.
        assertEquals(LinkHandlerException.Type.NO_HANDLER, flagOff.exceptionType)
    }
}
