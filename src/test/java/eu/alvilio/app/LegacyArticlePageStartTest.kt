/*
 * Walks the legacy article pager in one test, from a search list's row through paging, format
 * choice, images, writing a review and reporting one. The remote flag is given a default of false
 * before the list opens, and the `finally` block resets remote config. The helpers read the screen
 * in different ways. `text` and `waitForTexts` read every text in the window. `page` and `dialog`
 * find the current pager page or a showing dialog among all fragments. `findById` and `texts` walk
 * a view tree depth-first.
 */
package eu.alvilio.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.alvilio.adp.AdpPageFragment
import eu.alvilio.adp.image.ArticleImagePagerFragment
import eu.alvilio.adp.pager.AdpFragment
import eu.alvilio.adp.ui.customerreview.legacy.UserReviewDialog
import eu.alvilio.adp.ui.reportreview.ReportReviewSheet
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment
import eu.alvilio.ui.formatselection.FormatSelectionDialog
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import eu.alvilio.adp.R as AdpR

/**
 * The legacy article pager, the page AdpFragmentOpener opens while the remote setting
 * flag_new_adp_all_sortiments is off: opened from a result list's row, against the backend stand-in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the page's collapsing description measures its text
class LegacyArticlePageStartTest : StartTestBase() {

    /**
     * Gathers the texts of the whole window, so dialogs drawn in the activity's window count as
     * well.
     */
    private fun text(main: MainActivity): List<String> = driver.screenText(main.window.decorView)

    /**
     * Polls until `shown()` contains every wanted text and then returns that list. The wait's
     * label names the wanted texts.
     */
    private fun waitForTexts(what: String, shown: () -> List<String>, vararg wanted: String) =
        driver.waitFor("$what showing ${wanted.toList()}") { shown().takeIf { it.containsAll(wanted.toList()) } }

    /** The page the pager shows. */
    private fun page(main: MainActivity): View = driver.waitFor("the shown page") {
        // Among the pages the pager keeps created, only the resumed one is the shown page.
        // Filtering on `isResumed` keeps the lookups away from a neighbour page.
        driver.allFragments(main.supportFragmentManager).filterIsInstance<AdpPageFragment>().firstOrNull { it.isResumed }?.view
    }

    private inline fun <reified D : androidx.fragment.app.DialogFragment> dialog(main: MainActivity): View = driver.waitFor(D::class.java.simpleName) {
        // Returns the decor view of the first dialog fragment of type `D` whose dialog is showing.
        // The lookup looks past fragment views, because a dialog's content lives in its own
        // window.
        driver.allFragments(main.supportFragmentManager).filterIsInstance<D>().firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView
    }

    /**
     * Collects, root first and then depth-first, every shown view that carries `id`. Hidden views
     * are left out, so a report button in a collapsed part is not counted.
     */
    private fun findById(root: View, id: Int): List<View> =
        listOf(root).filter { it.id == id && it.isShown } + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findById(g.getChildAt(it), id) } } ?: emptyList())

    /**
     * Collects the text of every TextView in the tree, root first, as plain strings.
     */
    private fun texts(view: View): List<String> =
        ((view as? android.widget.TextView)?.text?.toString()?.let(::listOf) ?: emptyList()) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The customer reviews that the stand-in lists for an article. */
    private fun customerReviews(matNr: String): String =
        OkHttpClient().newCall(Request.Builder().url("https://www.bookshop-de.example/api/bewertungen/artikel/$matNr/kunde").build()).execute().body!!.string()

    @Test
    fun aRowOpensTheLegacyPagerWhosePagesSwipeChooseFormatsShowImagesAndTakeAndReportReviews() {
        val start = driver.start()
        val main = start.get()
        driver.waitForHomeFeed(main)
        // The default is set before the list opens, so the row tap opens the legacy pager. It is
        // reset in `finally` so later tests see the normal default again.
        FirebaseRemoteConfig.getInstance().setDefaults(mapOf("flag_new_adp_all_sortiments" to """{"default":false}"""))
        try {
            // Hands the search link to the activity that is already running, as a new intent,
            // instead of starting another one.
            start.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("bookshopapp://article?action=search&parameter=Fluss")))
            val list = driver.waitForScreen<ArticleResultListFragment>(main).requireView().findViewById<RecyclerView>(R.id.sortiment_recycler_view)
            driver.tap(driver.scrollToText(list, "Das dunkle Ufer"))
            driver.waitForFragment<AdpFragment>(main)
            // the page with its price box and the recommendation panel
            waitForTexts("the first page", { text(main) }, "Das dunkle Ufer", "Bücher (Gebundenes Buch)", "22,00\u00a0€", "Spannender als Band 1", "Der stille Fluss")

            // a finger's swipe to the list's next article
            val pager = main.findViewById<ViewPager2>(AdpR.id.pager)
            // Drags by 60 % of the pager's width to the left, which is negative on the x axis, so
            // the pager settles on the next page.
            pager.beginFakeDrag()
            pager.fakeDragBy(-pager.width * 0.6f)
            pager.endFakeDrag()
            waitForTexts("the next page", { text(main) }, "Der stille Fluss", "Bücher (Taschenbuch)", "12,00\u00a0€", "Ruhig und schön")

            repeat(30) { driver.settle() } // the page's full data (its other formats) after the list's short one
            // the format choice
            driver.tap(page(main).findViewById(AdpR.id.price_box_format_btn))
            // the dialog's list as its adapter offers it (the host lays the dialog's list out at no height)
            val formatList = driver.waitFor("the formats") { driver.find<ExpandableListView>(dialog<FormatSelectionDialog>(main))?.takeIf { (it.adapter?.count ?: 0) > 1 } }
            // Each child view is built from the adapter and its texts are searched for the e-book
            // format. The pair found is the group and child of that row.
            val formats = formatList.expandableListAdapter
            val (group, child) = (0 until formats.groupCount).flatMap { g -> (0 until formats.getChildrenCount(g)).map { g to it } }
                .first { (g, c) -> "eBooks (eBook)" in texts(formats.getChildView(g, c, false, null, formatList)) }
            // `performItemClick` needs the flat list position, so the group and child are packed
            // first and then converted into it.
            val position = formatList.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child))
            formatList.performItemClick(formats.getChildView(group, child, false, null, formatList), position, formatList.getItemIdAtPosition(position))
            waitForTexts("the e-book", { text(main) }, "eBooks (eBook)", "8,99\u00a0€")

            // the image pager
            driver.tap(page(main).findViewById(AdpR.id.article_img))
            driver.waitForFragment<ArticleImagePagerFragment>(main)
            // Back closes the image pager and returns to the article page for the review steps.
            driver.back(main)

            // a review: the login first, then the review dialog; the stand-in keeps what is sent
            driver.tap(driver.findText(page(main).findViewById(AdpR.id.article_review_create_button), driver.app.getString(AdpR.string.user_review_button_label_new_review))!!)
            // Writing a review first needs a login through the web page. The review dialog opens
            // only after that.
            driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main))
            val editor = dialog<UserReviewDialog>(main)
            // The rating is set on the bar directly, which is the value the review's send uses.
            driver.find<RatingBar>(editor)!!.rating = 4f
            editor.findViewById<EditText>(AdpR.id.et_header).setText("Leise Wellen")
            // The text is repeated four times so that the review body is long.
            editor.findViewById<EditText>(AdpR.id.et_review_text).setText("Ein ruhiges Buch über einen Fluss und die Menschen an seinen Ufern. ".repeat(4))
            driver.tap(editor.findViewById(AdpR.id.button_send))
            driver.waitFor("the review dialog closed") { driver.allFragments(main.supportFragmentManager).none { it is UserReviewDialog } }
            // Queries the backend's review list for article 1002 over HTTP and checks that the
            // review just sent is there.
            assertTrue("Leise Wellen" in customerReviews("1002"))

            // reporting a review
            var review: View = driver.findText(page(main), "Ruhig und schön")!!
            // Climbs from the review's text through its parents until the subtree holds a shown
            // report button. `single()` then requires exactly one button, so it cannot belong to a
            // neighbouring review.
            while (findById(review, AdpR.id.review_report_button).isEmpty()) review = review.parent as View
            driver.tap(findById(review, AdpR.id.review_report_button).single())
            val sheet = dialog<ReportReviewSheet>(main)
            driver.tap(sheet.findViewById(AdpR.id.report_review_sheet_report_review_layout))
            driver.waitFor("the sheet closed") { driver.allFragments(main.supportFragmentManager).none { it is ReportReviewSheet } }
            driver.waitForFragment<DefaultWebViewFragment>(main) // this shop's reports go through its report page (digital services act)
        } finally {
            // Runs even when a step above fails, so later tests in this JVM start without the
            // default set here.
            FirebaseRemoteConfig.getInstance().reset()
        }
    }
}
