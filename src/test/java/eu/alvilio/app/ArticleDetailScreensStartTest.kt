package eu.alvilio.app

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.alvilio.adp.ui.ArticleDetailFragment
import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsFragment
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorFragment
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsFragment
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryFragment
import eu.alvilio.ui.login.LoginInformationSheet
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The article detail screens (issue 19), opened from the running app as it reaches them, against the backend stand-in. */
class ArticleDetailScreensStartTest : StartTestBase() {

    private val app get() = driver.app

    /** The windows the screen shows: the activity's and those of its open dialogs and sheets. */
    private fun windows(main: MainActivity): List<View> = listOf(main.window.decorView) +
        driver.allFragments(main.supportFragmentManager).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** The Compose roots under [root], measured and placed as a device's frame does before it draws (lazy rows compose their items then). */
    private fun composeRoots(root: View): List<ViewRootForTest> = when {
        !root.isShown -> emptyList()
        root is ViewRootForTest -> listOf(root.also { it.measureAndLayoutForTest() })
        root is ViewGroup -> (0 until root.childCount).flatMap { composeRoots(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    private fun nodes(main: MainActivity): List<SemanticsNode> =
        windows(main).flatMap { composeRoots(it) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** A finger's tap at [fraction] of the width of the Compose node tagged [tag], for gestures that take no click action. */
    private fun fingerTap(main: MainActivity, tag: String, fraction: Float) {
        val (root, node) = driver.waitFor("'$tag' to tap") { windows(main).flatMap { composeRoots(it) }.firstNotNullOfOrNull { r ->
            all(r.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag && !it.boundsInRoot.isEmpty }?.let { r to it } } }
        val (x, y) = node.boundsInRoot.run { left + width * fraction to center.y }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0)) }
        driver.settle()
    }

    /** Types [text] into the Compose text field labelled [label]. */
    private fun type(main: MainActivity, label: String, text: String) {
        var node: SemanticsNode? = driver.waitFor("the field '$label'") { nodes(main).firstOrNull { it.label() == label } }
        while (node != null && SemanticsActions.SetText !in node.config) node = node.parent
        checkNotNull(node) { "no field at '$label'" }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        driver.settle()
    }

    private fun texts(main: MainActivity): List<String> = windows(main).flatMap { w -> composeRoots(w); driver.screenText(w) }

    /** The texts seen while scrolling the lazy list of [rows] rows item by item, as a finger does (it composes what comes into view), until [wanted] were all seen; it ends at the top. */
    private fun listed(main: MainActivity, rows: Int, vararg wanted: String): Set<String> {
        val seen = mutableSetOf<String>()
        var item = 0
        fun scroll(index: Int) = nodes(main).filter { SemanticsActions.ScrollToIndex in it.config }.forEach { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) } }
        return driver.waitFor("${wanted.toList()} listed") { scroll(item++ % rows); seen.apply { addAll(texts(main)) }.takeIf { it.containsAll(wanted.toList()) } }.also { scroll(0); driver.settle() }
    }

    private fun waitForTexts(main: MainActivity, vararg wanted: String): List<String> {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            val shown = texts(main)
            if (shown.containsAll(wanted.toList())) return shown
            check(System.currentTimeMillis() < end) { "timed out waiting for ${wanted.filter { it !in shown }} among $shown" }
            driver.settle()
        }
    }

    private fun SemanticsNode.label(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    /** A finger's tap on the Compose node reading [label] (text or description): the nearest clickable node at or above it takes it. */
    private fun tapNode(main: MainActivity, label: String, last: Boolean = false) {
        val node = driver.waitFor("'$label' enabled to tap") {
            var node = nodes(main).filter { it.label() == label || it.config.getOrNull(SemanticsProperties.TestTag) == label }.let { if (last) it.lastOrNull() else it.firstOrNull() }
            while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
            node?.takeIf { SemanticsProperties.Disabled !in it.config } // a finger's tap on a disabled control does nothing
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        driver.settle()
    }

    private fun badge(main: MainActivity, itemId: Int): Int? =
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(itemId)?.takeIf { it.isVisible }?.number

    private fun openPage(main: MainActivity) {
        driver.waitForFragment<ArticleDetailFragment>(main)
        waitForTexts(main, "Der stille Fluss", "Mein Tipp für den Herbst")
    }

    private fun back(main: MainActivity) {
        main.onBackPressedDispatcher.onBackPressed()
        driver.settle()
    }

    @Test
    fun theArticleLinkOpensThePageWhoseGalleryAndReviewListsOpen() {
        val main = driver.start("https://www.bookshop-de.example/shop/home/artikeldetails/ID1001/A1001").get()
        driver.waitForFragment<ArticleDetailFragment>(main)
        waitForTexts(main, "Anna Berger", "Der stille Fluss", "Bücher (Taschenbuch)", "12,00\u00a0€", "eBook", "Hörbuch", "Sofort lieferbar",
            "12 Punkte sammeln", "3 reviews", "Ruhig und schön", "Mein Tipp für den Herbst", "Das dunkle Ufer")

        tapNode(main, "Bild Nummer 1")
        driver.waitForFragment<ImageGalleryFragment>(main)
        back(main)
        openPage(main)
        val allReviews = app.getString(eu.alvilio.adp.ui.R.string.adp_review_button_all_reviews)
        tapNode(main, allReviews) // the customer reviews' button comes first
        driver.waitForFragment<AllCustomerReviewsFragment>(main)
        listed(main, 5, "Ruhig und schön", "Etwas lang")
        tapNode(main, app.getString(eu.alvilio.adp.ui.R.string.adp_review_all_reviews_filter_star))
        // the filter sheet's four-star chip, with the count of the work's four-star reviews (reviews written in this JVM count too)
        tapNode(main, driver.waitFor("the four-star chip") { nodes(main).firstNotNullOfOrNull { n -> n.label()?.takeIf { it.startsWith("4 stars (") } } })
        assertTrue("Ruhig und schön" !in listed(main, 4, "Etwas lang", "Gute Stimme"))
        back(main)
        openPage(main)
        tapNode(main, allReviews, last = true)
        driver.waitForFragment<AllBooksellerReviewsFragment>(main)
        waitForTexts(main, "Lena Buchholz", "Mein Tipp für den Herbst")
    }

    @Test
    fun onThePageAReviewAsksForTheLoginAndTheCartWishlistAndFormatsWork() {
        val main = driver.start("bookshopapp://article/A1001").get()
        openPage(main)
        tapNode(main, app.getString(eu.alvilio.adp.ui.R.string.adp_review_button_custom_review)) // logged out: the login sheet first, then the login page
        assertTrue(driver.allFragments(main.supportFragmentManager).none { it is ReviewRatingEditorFragment })
        driver.tap(driver.waitForFragment<LoginInformationSheet>(main).requireView().findViewById(eu.alvilio.ui.R.id.login_action))
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main))
        driver.waitForFragment<ReviewRatingEditorFragment>(main) // signed in, the editor opens; the stand-in keeps what is sent
        fingerTap(main, "star_count_0", 0.7f) // the fourth star
        type(main, app.getString(eu.alvilio.adp.ui.R.string.adp_review_custom_review_dialog_rating_edit_title), "Leise Wellen")
        type(main, app.getString(eu.alvilio.adp.ui.R.string.adp_review_custom_review_dialog_rating_edit_content), "Ein ruhiges Buch über einen Fluss und die Menschen an seinen Ufern. ".repeat(4))
        tapNode(main, app.getString(eu.alvilio.adp.ui.R.string.adp_review_custom_review_dialog_rating_send_review_action))
        driver.waitFor("the editor closed") { driver.allFragments(main.supportFragmentManager).none { it is ReviewRatingEditorFragment } }
        waitForTexts(main, app.getString(eu.alvilio.adp.ui.R.string.user_review_editor_success_message))

        assertNull(badge(main, R.id.shoppingcart_item))
        tapNode(main, app.getString(eu.alvilio.adp.ui.R.string.adp_purchasebox_online_delivery_cta_button_text))
        driver.waitFor("the cart badge at 1") { badge(main, R.id.shoppingcart_item)?.takeIf { it == 1 } }
        tapNode(main, "wishlist_toggle")
        driver.waitFor("the wishlist badge at 1") { badge(main, R.id.wishlist_item)?.takeIf { it == 1 } }
        tapNode(main, "share_article") // the share sheet carries the article's link (issue 21)
        val chooser = driver.waitFor("the share sheet") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://www.bookshop-de.example/ul/shop/home/artikeldetails/1001"))
        tapNode(main, "eBook")
        waitForTexts(main, "eBooks (eBook)", "8,99\u00a0€")
    }
}
