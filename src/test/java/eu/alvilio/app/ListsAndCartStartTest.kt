package eu.alvilio.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.Mode
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.cart.CartFragment
import eu.alvilio.app.ui.wishlist.WishlistFragment
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandInResource

/** The cart and the wishlist (issue 21), reached from the running app by the shop's links, against the backend stand-in's carts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose lays out lazy lists when drawn
class ListsAndCartStartTest {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()
    }

    init {
        Platform.resetForTests()
    }

    private val driver = StartDriver

    private fun badge(main: MainActivity, item: Int): Int? =
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(item)?.takeIf { it.isVisible }?.number

    /** The Compose nodes under [root], after a frame is drawn (lazy lists compose their items in layout). */
    private fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        fun walk(v: View) {
            if (v is ViewRootForTest) {
                if (v.width > 0 && v.height > 0) v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))
                walk(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun texts(root: View) = nodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the Compose node with this test tag or description. */
    private fun tapNode(root: View, label: String) {
        var n: SemanticsNode? = driver.waitFor("'$label' shown") {
            nodes(root).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.TestTag) == label || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
            }
        }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        checkNotNull(n) { "nothing to tap at $label" }.config[SemanticsActions.OnClick].action!!.invoke()
        driver.settle()
    }

    private fun cartRow(cart: CartFragment, title: String): View {
        var row: View = driver.scrollToText(driver.find<RecyclerView>(cart.requireView())!!, title)
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    @Test
    fun theCartLinkTakesTheStandInsCartWhosePositionsChangeAndCheckoutOpensTheWebCheckout() {
        val main = driver.start("https://www.bookshop-de.example/warenkorb/anzeigen?appWarenkorbId=wk-laden").get()
        val cart = driver.waitForScreen<CartFragment>(main)
        driver.waitFor("the cart's three articles on the tab") { badge(main, R.id.shoppingcart_item)?.takeIf { it == 3 } }
        driver.tap(cartRow(cart, "Mord im Nebel").findViewById(R.id.cart_item_article_plus))
        driver.waitFor("one more in the cart") { badge(main, R.id.shoppingcart_item)?.takeIf { it == 4 } }
        driver.tap(cartRow(cart, "Der stille Fluss").findViewById(R.id.cart_item_article_trash))
        driver.waitFor("the position removed") { driver.findText(cart.requireView(), "Der stille Fluss") == null }
        assertEquals(3, badge(main, R.id.shoppingcart_item))
        driver.tap(cart.requireView().findViewById(R.id.action_button))
        val checkout = driver.waitFor("the web checkout") {
            main.supportFragmentManager.findFragmentByTag(DefaultWebViewFragment.TAG + "_checkout") as? DefaultWebViewFragment
        }
        assertEquals(Mode.Checkout, checkout.requireArguments().getSerializable("mode"))
    }

    @Test
    fun theCartsHeartPutsAnArticleOnTheWishlistWhoseLinkShowsItAndRemovesIt() {
        val main = driver.start("https://www.bookshop-de.example/warenkorb/anzeigen?appWarenkorbId=wk-merken").get()
        val cart = driver.waitForScreen<CartFragment>(main)
        driver.tap(cartRow(cart, "Das dunkle Ufer").findViewById(R.id.cart_item_article_wishlist))
        driver.waitFor("the wishlist's badge") { badge(main, R.id.wishlist_item)?.takeIf { it == 1 } }
        driver.selectTab(main, R.id.wishlist_item)
        val wishlist = driver.waitForScreen<WishlistFragment>(main)
        tapNode(wishlist.requireView(), "wishlist_grid_list_toggle") // the list shows titles, the grid covers
        driver.waitFor("the article on the wishlist") { texts(wishlist.requireView()).takeIf { "Das dunkle Ufer" in it } }
        tapNode(wishlist.requireView(), "wishlist_remove_article")
        driver.waitFor("the empty wishlist") { texts(wishlist.requireView()).takeIf { app().getString(R.string.wishlist_empty_headline) in it } }
        assertNull(badge(main, R.id.wishlist_item))
    }

    private fun app() = driver.app
}
