package eu.alvilio.app

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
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

/** The article detail screens, opened from the running app as it reaches them, against the backend stand-in. */
class ArticleDetailScreensStartTest : StartTestBase() {

    private val app get() = driver.app

    /** What the screen shows in its windows: the activity's and those of its open dialogs and sheets. */
    private fun texts(): List<String> = driver.windows().flatMap { driver.screenText(it) }

    /** The texts seen while scrolling the lazy list of [rows] rows item by item, as a finger does (it composes what comes into view), until [wanted] were all seen; it ends at the top. */
    private fun listed(rows: Int, vararg wanted: String): Set<String> {
        val seen = mutableSetOf<String>()
        var item = 0
        fun scroll(index: Int) = driver.composeNodes { SemanticsActions.ScrollToIndex in it.config }.forEach { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) } }
        return driver.waitFor("${wanted.toList()} listed") { scroll(item++ % rows); seen.apply { addAll(texts()) }.takeIf { it.containsAll(wanted.toList()) } }.also { scroll(0); driver.settle() }
    }

    private fun waitForTexts(vararg wanted: String): List<String> {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            val shown = texts()
            if (shown.containsAll(wanted.toList())) return shown
            check(System.currentTimeMillis() < end) { "timed out waiting for ${wanted.filter { it !in shown }} among $shown" }
            driver.settle()
        }
    }

    private fun openPage(main: MainActivity) {
        driver.waitForFragment<ArticleDetailFragment>(main)
        waitForTexts("Der stille Fluss", "Mein Tipp für den Herbst")
    }

    @Test
    fun theArticleLinkOpensThePageWhoseGalleryAndReviewListsOpen() {
        val main = driver.start("https://www.bookshop-de.example/shop/home/artikeldetails/ID1001/A1001").get()
        driver.waitForFragment<ArticleDetailFragment>(main)
        waitForTexts("Anna Berger", "Der stille Fluss", "Bücher (Taschenbuch)", "12,00\u00a0€", "eBook", "Hörbuch", "Sofort lieferbar",
            "12 Punkte sammeln", "3 reviews", "Ruhig und schön", "Mein Tipp für den Herbst", "Das dunkle Ufer")

        driver.tapCompose("Bild Nummer 1")
        driver.waitForFragment<ImageGalleryFragment>(main)
        driver.back(main)
        openPage(main)
        val allReviews = app.getString(eu.alvilio.adp.ui.R.string.adp_review_button_all_reviews)
        driver.tapCompose(allReviews) // the customer reviews' button comes first
        driver.waitForFragment<AllCustomerReviewsFragment>(main)
        listed(5, "Ruhig und schön", "Etwas lang")
        driver.tapCompose(app.getString(eu.alvilio.adp.ui.R.string.adp_review_all_reviews_filter_star))
        // the filter sheet's four-star chip, with the count of the work's four-star reviews (reviews written in this JVM count too)
        driver.tapCompose(driver.waitFor("the four-star chip") { driver.composeNodes { true }.flatMap(driver::labels).firstOrNull { it.startsWith("4 stars (") } })
        assertTrue("Ruhig und schön" !in listed(4, "Etwas lang", "Gute Stimme"))
        driver.back(main)
        openPage(main)
        driver.tapCompose(allReviews, last = true)
        driver.waitForFragment<AllBooksellerReviewsFragment>(main)
        waitForTexts("Lena Buchholz", "Mein Tipp für den Herbst")
    }

    @Test
    fun onThePageAReviewAsksForTheLoginAndTheCartWishlistAndFormatsWork() {
        val main = driver.start("bookshopapp://article/A1001").get()
        openPage(main)
        driver.tapCompose(app.getString(eu.alvilio.adp.ui.R.string.adp_review_button_custom_review)) // logged out: the login sheet first, then the login page
        assertTrue(driver.allFragments(main.supportFragmentManager).none { it is ReviewRatingEditorFragment })
        driver.tap(driver.waitForFragment<LoginInformationSheet>(main).requireView().findViewById(eu.alvilio.ui.R.id.login_action))
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main))
        driver.waitForFragment<ReviewRatingEditorFragment>(main) // signed in, the editor opens; the stand-in keeps what is sent
        driver.pointerTap(null, "star_count_0", 0.7f) // the fourth star
        driver.type(app.getString(eu.alvilio.adp.ui.R.string.adp_review_custom_review_dialog_rating_edit_title), "Leise Wellen")
        driver.type(app.getString(eu.alvilio.adp.ui.R.string.adp_review_custom_review_dialog_rating_edit_content), "Ein ruhiges Buch über einen Fluss und die Menschen an seinen Ufern. ".repeat(4))
        driver.tapCompose(app.getString(eu.alvilio.adp.ui.R.string.adp_review_custom_review_dialog_rating_send_review_action))
        driver.waitFor("the editor closed") { driver.allFragments(main.supportFragmentManager).none { it is ReviewRatingEditorFragment } }
        waitForTexts(app.getString(eu.alvilio.adp.ui.R.string.user_review_editor_success_message))

        assertNull(driver.badge(main, R.id.shoppingcart_item))
        driver.tapCompose(app.getString(eu.alvilio.adp.ui.R.string.adp_purchasebox_online_delivery_cta_button_text))
        driver.waitFor("the cart badge at 1") { driver.badge(main, R.id.shoppingcart_item)?.takeIf { it == 1 } }
        driver.tapCompose("wishlist_toggle")
        driver.waitFor("the wishlist badge at 1") { driver.badge(main, R.id.wishlist_item)?.takeIf { it == 1 } }
        driver.tapCompose("share_article") // the share sheet carries the article's link
        val chooser = driver.waitFor("the share sheet") { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://www.bookshop-de.example/ul/shop/home/artikeldetails/1001"))
        driver.tapCompose("eBook")
        waitForTexts("eBooks (eBook)", "8,99\u00a0€")
    }
}
