/*
 * Reaches the bookseller, store selector and NEXT screens as a user would: from home cards, deep
 * links and web links, tapping rows and submitting search queries on the real views. The helpers
 * wait for fragments and texts, reading a fragment's view again on every try because it may not
 * exist yet. Following a bookseller hands off to the web login page first. The suggestions test
 * keeps the activity controller to deliver a second link to the running activity.
 */
package eu.alvilio.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bookseller.BooksellerTipsFragment
import app.bookseller.overview.BooksellerOverviewFragment
import bookseller.suggestion.BooksellerSuggestionFragment
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.next.ui.graph.NextGraphFragment
import eu.alvilio.next.ui.search.NEXTSearchFragment
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog
import fenleto.FenleToFragment
import eu.alvilio.app.ui.activities.web.callback.JavascriptCallbackHandler
import eu.alvilio.next.ui.model.NextGraphTree
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The bookseller, store selector and NEXT screens, opened from the running app as it reaches them, against the backend stand-in. */
class BooksellerScreensStartTest : StartTestBase() {

    private val app get() = driver.app

    /**
     * Waits for the feed, then takes the first RecyclerView under the home screen's view; the !!
     * fails the test when there is none.
     */
    private fun homeList(main: MainActivity): RecyclerView {
        driver.waitForHomeFeed(main)
        return driver.find<RecyclerView>(driver.waitForScreen<InspirationFragment>(main).requireView())!!
    }

    /**
     * root is a lambda, so the view is fetched again on each retry and stays null-safe until the
     * fragment has one; the matching view is returned.
     */
    private fun waitForText(root: () -> View?, text: String) = driver.waitFor("'$text' shown") { root()?.let { driver.findText(it, text) } }

    /**
     * Waits for the overview and for the name in it, so callers start on a list that has loaded.
     */
    private fun overviewShowing(main: MainActivity, name: String): BooksellerOverviewFragment {
        val overview = driver.waitForFragment<BooksellerOverviewFragment>(main)
        waitForText({ overview.view }, name)
        return overview
    }

    @Test
    fun theHomeBooksellerCardOpensTheTabsWhereAllBooksellersAreSearched() {
        val main = driver.start().get()
        driver.tap(driver.scrollToText(homeList(main), app.getString(R.string.navigationdrawer_quickbuy_ia)))
        val tips = driver.waitForScreen<BooksellerTipsFragment>(main)
        assertEquals(0, driver.find<ViewPager2>(tips.requireView())!!.currentItem) // the suggestions come first
        driver.tap(driver.findText(tips.requireView(), app.getString(R.string.bookseller_tab_overview))!!)
        val overview = overviewShowing(main, "Lena Buchholz")
        // setQuery with submit set to true fires the query as if the search key had been pressed.
        driver.find<SearchView>(overview.requireView())!!.setQuery("Sachbücher", true)
        waitForText({ overview.view }, "Tom Seiler")
        // The filter lands asynchronously, so the test waits for the old row to vanish rather than
        // asserting at once.
        driver.waitFor("the other booksellers gone") { driver.findText(overview.requireView(), "Lena Buchholz") == null }
    }

    @Test
    fun aBooksellerFollowedAfterSigningInIsListedUnderMyBooksellers() {
        val main = driver.start("bookshopapp://mybookseller/allbooksellers").get()
        val overview = overviewShowing(main, "Ida Kranz")
        var row: View = driver.findText(overview.requireView(), "Ida Kranz")!!
        // Climbs from the name's text view to the row that is the RecyclerView's direct child, so
        // the follow button found next belongs to that bookseller.
        while (row.parent !is RecyclerView) row = row.parent as View
        driver.tap(row.findViewById(R.id.follow_button))
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main)) // following needs an account
        // The confirmation is a toast naming the bookseller.
        driver.waitFor("the follow confirmed") { ShadowToast.getTextOfLatestToast()?.takeIf { "Ida Kranz" in it } }
        val tips = driver.waitForScreen<BooksellerTipsFragment>(main)
        driver.tap(driver.findText(tips.requireView(), app.getString(R.string.bookseller_tab_favorites))!!)
        val mine = driver.waitForFragment<FenleToFragment>(main)
        waitForText({ mine.view }, "Ida Kranz")
    }

    @Test
    fun theSuggestionsTabListsTheBooksellersRecommendedToTheCustomerWithTheirReviews() {
        // The controller is kept so that a second link can be sent later with newIntent.
        val start = driver.start("bookshopapp://mybookseller/allbooksellers")
        val main = start.get()
        var row: View = driver.findText(overviewShowing(main, "Tom Seiler").requireView(), "Tom Seiler")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        driver.tap(row.findViewById(R.id.follow_button))
        driver.signInOnTheLoginPage(driver.waitForFragment<DefaultWebViewFragment>(main)) // the suggestions are the customer's
        driver.waitForScreen<BooksellerTipsFragment>(main)
        // newIntent delivers the web link to the same running MainActivity instead of building a
        // new one.
        start.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bookshop-de.example/shop/alvilio-lieblingsbuchhaendler/show")))
        val suggestions = driver.waitForFragment<BooksellerSuggestionFragment>(main)
        listOf("Tom Seiler", "Ida Kranz", "Lena Buchholz").forEach { waitForText({ suggestions.view }, it) }
        // A local function, so the row is found again on each call after the tap may have rebuilt
        // it; the text's parent is taken as the row.
        fun lena() = driver.findText(suggestions.requireView(), "Lena Buchholz")?.parent as View?
        driver.tap(lena()!!.findViewById(R.id.expand_arrow))
        // Passes only once the list is shown and holds exactly two reviews.
        driver.waitFor("her two reviews shown") { lena()?.findViewById<RecyclerView>(R.id.reviews_list)?.takeIf { it.isShown && it.childCount == 2 } }
    }

    @Test
    fun aBooksellerRowOpensTheProfile() {
        val main = driver.start("bookshopapp://mybookseller/allbooksellers").get()
        val overview = overviewShowing(main, "Tom Seiler")
        driver.tap(driver.findText(overview.requireView(), "Tom Seiler")!!)
        val profile = driver.waitForScreen<DefaultWebViewFragment>(main)
        // The profile opens as a web screen whose url argument must match this exactly.
        assertEquals("https://www.bookshop-de.example/web/webBooksellerDetailBaseURL/302/buchhaendlerseite", profile.requireArguments().getString("url"))
    }

    @Test
    fun theStoreSelectorSearchesStoresAndTheChoiceFiltersTheBooksellers() {
        val main = driver.start("bookshopapp://mybookseller/allbooksellers").get()
        val overview = overviewShowing(main, "Lena Buchholz")
        driver.tap(overview.requireView().findViewById(R.id.store_name))
        val selector = driver.waitForFragment<StoreSelectorDialog>(main)
        driver.waitFor("the store search") { selector.view?.let { driver.find<SearchView>(it) } }.setQuery("Berlin", true)
        driver.tap(waitForText({ selector.view }, "Alvilio Berlin"))
        waitForText({ overview.view }, "Tom Seiler")
        driver.waitFor("the other booksellers gone") { driver.findText(overview.requireView(), "Lena Buchholz") == null }
        // After the choice, no StoreSelectorDialog remains among the fragments that allFragments
        // returns.
        assertNull(driver.allFragments(main.supportFragmentManager).filterIsInstance<StoreSelectorDialog>().firstOrNull())
    }

    @Test
    fun theHomeNextCardOpensNextSearchAndAHitItsGraph() {
        val main = driver.start().get()
        driver.tap(driver.scrollToText(homeList(main), app.getString(R.string.feature_banner_module_title_item_next)))
        val search = driver.waitForScreen<NEXTSearchFragment>(main)
        driver.find<SearchView>(search.requireView())!!.setQuery("Fluss", true)
        driver.tap(waitForText({ search.view }, "Der stille Fluss"))
        val graph = driver.waitForScreen<NextGraphFragment>(main)
        // Maps the graph root's children to their titles; takeIf keeps waitFor retrying while the
        // graph is missing or has no children.
        val related = driver.waitFor("the graph from the stand-in") {
            graph.nextGraph?.root?.children?.map { (it as NextGraphTree<*>).data.title }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Das dunkle Ufer"), related)
    }

    @Test
    fun aGraphOpenedWithoutACoverImageStillLoadsItsWorks() {
        val main = driver.start("https://www.bookshop-de.example/aktion/next").get()
        // The web link opens the NEXT search screen directly; the graph is then opened through its
        // navigator instead of through a tapped hit.
        val search = driver.waitForScreen<NEXTSearchFragment>(main)
        search.nextNavigator.navigateToGraph(501, null) // "Der stille Fluss", as a hit or a scan with no cover opens it
        val graph = driver.waitForScreen<NextGraphFragment>(main)
        val related = driver.waitFor("the graph from the stand-in") {
            graph.nextGraph?.root?.children?.map { (it as NextGraphTree<*>).data.title }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Das dunkle Ufer"), related)
    }
}
