package eu.alvilio.app

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import eu.alvilio.adp.ui.ArticleDetailFragment
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment
import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterDialogFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.settings.settings.MyAccountFragment
import eu.alvilio.app.ui.productline.ProductLineFragment
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the first screen: the privacy overlay, home, my account and its
 * login page (closed again), each tab, a product range's list, its filter dialog and an article. On each screen every control and text has room,
 * every control lies on the screen (or in a list that scrolls) with nothing over it, and each touch on the way reaches the control it is meant for.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as on a device
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkStartTest : StartTestBase(pacedFrames = true) { // my account's endless heartbeat

    private val app get() = driver.app

    private fun onScreen(v: View) = IntArray(2).also(v::getLocationOnScreen).let { (x, y) -> Rect(x, y, x + v.width, y + v.height) }

    private fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it is RecyclerView || it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is AbsListView }

    /** The topmost shown view at ([x], [y]) under [root] that draws or takes touches there (children above their parent). */
    private fun hit(root: View, x: Int, y: Int): View? {
        if (!root.isShown || !onScreen(root).contains(x, y)) return null
        if (root is ViewGroup) for (i in root.childCount - 1 downTo 0) hit(root.getChildAt(i), x, y)?.let { return it }
        return root.takeIf { it !is ViewGroup || it.background != null || it.isClickable }
    }

    private fun within(v: View, group: View) = generateSequence(v) { it.parent as? View }.any { it === group }

    /** How a fault names [v]: its class, its id's name (a generated id has none) and its text. */
    private fun name(v: View) = v.javaClass.simpleName + (if (v.id > 0) runCatching { ":" + app.resources.getResourceEntryName(v.id) }.getOrDefault("") else "") +
        ((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " '$it'" } ?: "")

    /** Why a finger can't use [v] (no room, off the screen, another control over it), or null when it can. */
    private fun fault(v: View): String? {
        val place = onScreen(v)
        if (v.width == 0 || v.height == 0) return "is ${v.width} x ${v.height} px"
        if (!v.isClickable || scrolls(v)) return null
        if (!onScreen(v.rootView).contains(place)) return "lies off the screen at $place"
        val top = hit(v.rootView, place.centerX(), place.centerY()) ?: return null
        return if (!within(top, v) && !within(v, top)) "is covered by ${name(top)}" else null
    }

    private fun shown(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** Once each window's images have come and its layout is done, as a device's frame has it before it draws. */
    private fun laidOut(screen: String) = driver.waitFor("the images and the layout of $screen", 30_000) {
        Unit.takeIf { driver.windows().all { driver.imagesArrived(it) && !it.isLayoutRequested } }
    }

    /** Why a finger can't use the Compose control [n] of [owner] (no room, off the screen), or null when it can. */
    private fun fault(owner: ViewRootForTest, n: SemanticsNode): String? {
        val window = onScreen(owner.view).let { Rect(0, 0, it.width(), it.height()) }
        val place = n.boundsInRoot.run { Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()) }
        return when {
            n.size.width == 0 || n.size.height == 0 -> "is ${n.size.width} x ${n.size.height} px"
            generateSequence(n.parent) { it.parent }.any { SemanticsActions.ScrollBy in it.config } -> null
            !window.contains(place) -> "lies off the screen at $place"
            else -> null
        }
    }

    /** Every window's controls and texts checked, the Compose controls too. */
    private fun checkScreen(screen: String) {
        driver.settle(1000)
        laidOut(screen)
        val faults = driver.windows().flatMap { root ->
            val views = shown(root)
            views.filter { it.isClickable && it.isEnabled || it is TextView && !it.text.isNullOrBlank() }.mapNotNull { v -> fault(v)?.let { name(v) + " " + it } } +
                views.filterIsInstance<ViewRootForTest>().flatMap { owner ->
                    nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
                        .filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config }
                        .mapNotNull { n -> fault(owner, n)?.let { "${driver.labels(n)} $it" } }
                }
        }
        check(faults.isEmpty()) { "on $screen: " + faults.joinToString("; ") }
    }

    /** A finger's tap, down and up, at the middle of [v], once [v] has room, lies on the screen and nothing else takes the touch there. */
    private fun touch(v: View) {
        laidOut(name(v))
        fault(v)?.let { error("${name(v)} $it") }
        val root = v.rootView
        val (x, y) = onScreen(v).run { centerX() - onScreen(root).left to centerY() - onScreen(root).top }
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50).forEach { (action, time) ->
            root.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x.toFloat(), y.toFloat(), 0))
        }
        driver.settle()
    }

    private fun text(root: () -> View?, text: String) = driver.waitFor("'$text' shown") { root()?.let { driver.findText(it, text) } }

    @Test
    fun everyScreenOnTheWayInHasRoomForItsControlsAndTakesTouches() {
        val boot = driver.launchBoot()
        val overlay = checkNotNull(driver.privacyOverlayOrNull(boot))
        checkScreen("the privacy overlay")
        touch(overlay.requireView().findViewById(R.id.nav_button))
        val main = driver.followToMain(boot).get()
        driver.waitForHomeFeed(main)
        val home = driver.waitForScreen<InspirationFragment>(main)
        checkScreen("home")
        touch(driver.find<MaterialToolbar>(home.requireView())!!.menu.findItem(R.id.profile).actionView!!)
        val account = driver.waitForScreen<MyAccountFragment>(main)
        checkScreen("my account")
        touch(text({ account.view }, app.getString(R.string.fa_button_login)))
        val login = driver.waitForFragment<DefaultWebViewFragment>(main)
        checkScreen("the login page")
        touch(login.requireView().findViewById(R.id.action_close))
        driver.waitForScreen<MyAccountFragment>(main)

        touch(main.findViewById(R.id.webshop_item))
        val range = driver.waitForScreen<ProductLineFragment>(main)
        checkScreen("the product range")
        touch(text({ range.view }, "Krimis & Thriller"))
        val list = driver.waitForScreen<ArticleResultListFragment>(main)
        text({ list.view }, "Kalte Spuren")
        checkScreen("the result list")
        touch(list.requireView().findViewById(R.id.article_filter_button))
        val filter = driver.waitForFragment<ArticleResultFilterDialogFragment>(main)
        checkScreen("the filter dialog")
        touch(filter.requireView().findViewById(R.id.secondary_button))
        touch(text({ list.view }, "Kalte Spuren"))
        driver.waitForScreen<ArticleDetailFragment>(main)
        checkScreen("the article page")

        mapOf(R.id.codescanner_item to "the scan tab", R.id.wishlist_item to "my lists", R.id.shoppingcart_item to "the cart").forEach { (tab, screen) ->
            touch(main.findViewById(tab))
            checkScreen(screen)
        }
    }
}
