package eu.alvilio.app

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.appcompat.app.AlertDialog
import eu.alvilio.app.ui.apprating.RateAppDialog
import eu.alvilio.app.ui.apprating.TimeBasedAppRatingStrategy
import eu.alvilio.app.ui.inappreading.InAppReadingFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.ui.login.LoginInformationSheet
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertNull
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The shop's web pages, opened from the running app as it reaches them, against the backend stand-in. */
class WebPagesStartTest : StartTestBase() {

    companion object {
        const val SHOP = "https://www.bookshop-de.example"
    }

    private val app get() = driver.app

    /** The newest web page the app shows, once its web view was asked to load an address. */
    private fun newestPage(main: MainActivity, other: DefaultWebViewFragment? = null): DefaultWebViewFragment = driver.waitFor("a web page") {
        driver.allFragments(main.supportFragmentManager).filterIsInstance<DefaultWebViewFragment>()
            .lastOrNull { it !== other && it.isResumed && it.view?.let { v -> driver.find<WebView>(v) }?.let { w -> shadowOf(w).lastLoadedUrl } != null }
    }

    private fun webView(page: Fragment): WebView = driver.find<WebView>(page.requireView())!!

    /** The address the page's web view was asked to load, without the time stamp the app appends. */
    private fun loaded(page: Fragment): String = shadowOf(webView(page)).lastLoadedUrl.substringBefore("&timestamp").substringBefore("?timestamp")

    private fun title(page: Fragment): String = driver.find<Toolbar>(page.requireView())!!.title.toString()

    @Test
    fun linksOpenTheShopPagesFromTheBootstrap() {
        val main = driver.start()
        driver.waitForHomeFeed(main.get())
        var last: DefaultWebViewFragment? = null
        mapOf(
            "bookshopapp://giftcard" to "$SHOP/web/webGiftCardURL?gktyp=DIGITAL",
            "$SHOP/downloadcode?code=AB12" to "$SHOP/web/webRedeemDownloadCodeURL?code=AB12",
            "$SHOP/vorteile/live" to "$SHOP/web/webLiveShoppingURL",
            "$SHOP/shop/hilfe-versand" to "$SHOP/web/webHelpShippingURL",
            "bookshopapp://web?url=$SHOP/hilfe" to "$SHOP/hilfe",
        ).forEach { (link, address) ->
            driver.link(main, link)
            val page = newestPage(main.get(), last)
            assertEquals(link, address, loaded(page))
            if ("hilfe-versand" in link) assertEquals(app.getString(R.string.shared_help), title(page))
            last = page
        }
        driver.link(main, "bookshopapp://web?url=https://www.example.org/hilfe") // not a shop page: refused
        driver.settle(1000)
        assertTrue(driver.allFragments(main.get().supportFragmentManager).none { it is DefaultWebViewFragment && "example.org" in it.requireArguments().getString("url").orEmpty() })
        assertTrue(driver.shownFragment(main.get()) is InspirationFragment) // the app falls back to its start page
    }

    /** The bridge a shop page's scripts call, called as the page's script thread does. */
    private fun bridge(page: Fragment, call: JavascriptCallbackHandler.() -> Unit) {
        val web = webView(page)
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null) // the page starts loading
        val handler = shadowOf(web).getJavascriptInterface(DefaultWebViewFragment.JAVASCRIPT_INTERFACE) as JavascriptCallbackHandler
        thread { handler.call() }.join()
        driver.settle()
    }


    @Test
    fun aShopPagesCallbacksReachTheApp() {
        val main = driver.start("bookshopapp://web?url=$SHOP/hilfe")
        val page = newestPage(main.get())
        // the page filled a cart at the shop and hands its id to the app
        val cart = OkHttpClient().newCall(Request.Builder().url("$SHOP/api/warenkorb/")
            .post("""{"positionen":[{"artikelnummer":"1004","menge":2}]}""".toRequestBody()).build()).execute()
        val cartId = JSONObject(cart.body!!.string()).getString("warenkorbId")
        bridge(page) { syncShoppingCart("""{"shoppingCartId":"$cartId"}""") }
        driver.waitFor("the cart badge") { driver.badge(main.get(), R.id.shoppingcart_item)?.takeIf { it == 2 } }
        // a link the page opens in the app's own browser: a page over this one
        bridge(page) { openInInternalBrowser("""{"url":"$SHOP/web/webAGBURL"}""") }
        val dialog = newestPage(main.get(), page)
        assertEquals("$SHOP/web/webAGBURL", loaded(dialog))
        assertEquals(DefaultWebViewFragment.PresentationMode.DIALOG, dialog.requireArguments().getSerializable("presentation_mode"))
    }

    /** What the shop's login page does: signs the customer in at the stand-in and hands the code to the app's page bridge. */
    private fun signInOnTheLoginPage(page: DefaultWebViewFragment) {
        val form = FormBody.Builder().add("username", "leser@example.org").add("password", "lesen").build()
        val answer = OkHttpClient().newCall(Request.Builder().url("$SHOP/oauth/authorize").post(form).build()).execute()
        val code = JSONObject(answer.body!!.string()).getString("code")
        bridge(page) { loginSuccessful("""{"authCode":"$code","username":"leser@example.org"}""") }
    }

    /** The login information sheet that in-app reading, a login-only job, shows to a customer not signed in. */
    private fun loginInformationSheet(main: ActivityController<MainActivity>): LoginInformationSheet {
        driver.waitForHomeFeed(main.get())
        driver.link(main, "$SHOP/leseninderapp")
        return driver.waitFor("the login information sheet") {
            main.get().supportFragmentManager.findFragmentByTag(LoginInformationSheet.TAG) as? LoginInformationSheet
        }
    }

    @Test
    fun theLoginInformationSheetsRegisterActionOpensTheRegistrationPage() {
        val main = driver.start()
        driver.tap(loginInformationSheet(main).requireView().findViewById(eu.alvilio.ui.R.id.create_account_action))
        val page = newestPage(main.get())
        assertEquals("$SHOP/web/webUserRegisterURL", loaded(page))
        assertEquals(app.getString(R.string.ViewContainerActivity_shared_register), title(page))
    }

    @Test
    fun inAppReadingAsksForTheLoginFirstAndOpensTheReaderAfterIt() {
        val main = driver.start()
        val sheet = loginInformationSheet(main)
        driver.tap(sheet.requireView().findViewById(eu.alvilio.ui.R.id.login_action))
        assertNull(main.get().supportFragmentManager.findFragmentByTag(LoginInformationSheet.TAG)) // the sheet is done
        val login = newestPage(main.get())
        assertEquals("$SHOP/web/webLoginURL", loaded(login))
        assertEquals(app.getString(R.string.ViewContainerActivity_shared_login), title(login))
        signInOnTheLoginPage(login)
        val reader = driver.waitFor("the reader") {
            driver.allFragments(main.get().supportFragmentManager).filterIsInstance<InAppReadingFragment>().firstOrNull { it.isResumed }
        }
        assertTrue(login.isRemoving || !login.isAdded) // the login page closed with its result
        driver.waitFor("the reader's page") { reader.view?.let { driver.find<WebView>(it) }?.let { shadowOf(it).lastLoadedUrl } }
        assertEquals("$SHOP/web/webInAppReadingURL", shadowOf(driver.find<WebView>(reader.requireView())!!).lastLoadedUrl)
    }

    /** The home tab's rating prompt (the first use eight days ago), its [button] pressed: the activity the app starts. */
    private fun answerTheRatingPrompt(button: Int): Intent {
        TimeBasedAppRatingStrategy(app) { System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8) }.shouldShowRateAppPrompt()
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        val home = driver.waitForScreen<InspirationFragment>(main)
        val prompt = driver.waitFor("the rating prompt") { home.childFragmentManager.findFragmentByTag(RateAppDialog.TAG) as? RateAppDialog }
        (prompt.dialog as AlertDialog).getButton(button).performClick()
        driver.settle()
        assertNull(home.childFragmentManager.findFragmentByTag(RateAppDialog.TAG))
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theRatingPromptsRateButtonOpensTheStore() {
        assertEquals("market://details?id=${app.packageName}", answerTheRatingPrompt(DialogInterface.BUTTON_POSITIVE).dataString)
    }

    @Test
    fun theRatingPromptsProblemButtonWritesAMail() {
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "Compose" }
        }) // a mail app is installed
        val mail = answerTheRatingPrompt(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf(app.getString(R.string.rate_app_problem_email_address)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }
}
