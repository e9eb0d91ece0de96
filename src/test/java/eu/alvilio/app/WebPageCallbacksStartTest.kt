package eu.alvilio.app

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * A shop page's script callbacks for a signed-in customer: the wishlist sync.
 * One sign-in in this class (a second web sign-in in one JVM is a known open problem).
 */
class WebPageCallbacksStartTest : StartTestBase(pacedFrames = true) { // my account's endless heartbeat

    companion object {
        const val SHOP = "https://www.bookshop-de.example"
    }

    private fun webView(page: DefaultWebViewFragment): WebView = driver.find<WebView>(page.requireView())!!

    /** The bridge a shop page's scripts call, called as the page's script thread does once the page has started. */
    private fun bridge(page: DefaultWebViewFragment, call: JavascriptCallbackHandler.() -> Unit) {
        val web = webView(page)
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        val handler = shadowOf(web).getJavascriptInterface(DefaultWebViewFragment.JAVASCRIPT_INTERFACE) as JavascriptCallbackHandler
        thread { handler.call() }.join()
        driver.settle()
    }

    private fun wishlistBadge(main: MainActivity) =
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(R.id.wishlist_item)?.takeIf { it.isVisible }?.number ?: 0

    /** What the shop does for the customer's session: their wishlist gets [matnr]; the wishlist's size after. */
    private fun addToTheShopsWishlist(matnr: String): Int {
        val client = OkHttpClient()
        val form = FormBody.Builder().add("grant_type", "password").add("username", "leser@example.org").add("password", "lesen").build()
        val token = JSONObject(client.newCall(Request.Builder().url("$SHOP/oauth/token").post(form).build()).execute().body!!.string()).getString("access_token")
        fun call(builder: Request.Builder) = client.newCall(builder.url("$SHOP/api/merkzettel/").header("Authorization", "Bearer $token").build()).execute().body!!.string()
        call(Request.Builder().post("[\"$matnr\"]".toRequestBody()))
        return JSONObject(call(Request.Builder())).getJSONArray("artikelnummern").length()
    }

    @Test
    fun aSignedInCustomersShopPageHasTheAppSyncTheWishlist() {
        val controller = driver.start()
        val main = controller.get()
        driver.waitForHomeFeed(main)
        val home = driver.waitForScreen<InspirationFragment>(main)
        driver.tap(driver.find<MaterialToolbar>(home.requireView())!!.menu.findItem(R.id.profile).actionView!!)
        val account = driver.waitForScreen<MyAccountFragment>(main)
        driver.tap(driver.waitFor("the login entry") { driver.findText(account.requireView(), driver.app.getString(R.string.fa_button_login)) })
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main))
        driver.waitFor("the login page closed") { driver.allFragments(main.supportFragmentManager).none { it is DefaultWebViewFragment && it.isAdded } }
        driver.settle(1000)

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bookshopapp://web?url=$SHOP/hilfe")).setClassName(main, MainActivity::class.java.name))
        val page = driver.waitForFragment<DefaultWebViewFragment>(main)
        // the customer puts an article on their wishlist on the shop's page; the page has the app sync the wishlist
        val size = addToTheShopsWishlist("1005")
        driver.settle(1000)
        assertTrue(wishlistBadge(main) < size) // the app knows nothing of it yet
        bridge(page) { syncArticleLists("{}") }
        driver.waitFor("the wishlist badge at $size") { wishlistBadge(main).takeIf { it == size } }
    }
}
