/*
 * Drives the running app through the browse screens and checks what each screen shows: the product
 * range, search suggestions and last searches, the result list in its grid and row layouts, its
 * paging, its filter and sort dialog, the reduced-price note, the store header and the empty
 * result. Each test starts the app through `driver`, either plainly or on a deep link, and then
 * waits for a fragment, taps and waits again. The helpers below share one pattern. `resultList`
 * waits for the list screen, for its "N results" header and for its first rows. `showsTitle` then
 * scrolls the list's recycler to a title and hands back that row for tapping.
 */
package eu.alvilio.app

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.materialswitch.MaterialSwitch
import eu.alvilio.adp.ui.ArticleDetailFragment
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.articleresultlist.ArticleResultListFragment
import eu.alvilio.app.ui.articleresultlist.ArticleResultListInformationBottomSheetFragment
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterDialogFragment
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState.ArticleResultListItemViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListAdapter
import eu.alvilio.app.ui.productline.ProductLineFragment
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionFragment
import eu.alvilio.storelocator.ui.storeselection.StoreSelectorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn
import java.nio.file.Paths

/** Product range, search suggestions, result list with its filter, info sheet and store header, empty result, from the running app. */
class BrowseScreensStartTest : StartTestBase() {

    /**
     * Polls for up to 30,000 ms until the view that `root` gives contains `text`, and returns what
     * `driver.findText` found. `root` is a lambda so that each poll reads the fragment's current
     * view, which may still be null or may have been recreated. An IllegalStateException from the
     * wait is rethrown with the root's shown text appended, so a failed wait reports what was on
     * screen instead.
     */
    private fun waitForText(root: () -> View?, text: String) = try {
        driver.waitFor("'$text' shown", 30_000) { root()?.let { driver.findText(it, text) } }
    } catch (e: IllegalStateException) {
        // `root()` is read again here, so the message holds the screen at the moment of failure;
        // it reads "null" when there is no view by then.
        throw IllegalStateException("${e.message}; shown: ${root()?.let { driver.screenText(it) }}")
    }

    /** The result list once its header reads [count] results and its rows came in. */
    private fun resultList(main: MainActivity, count: Int): ArticleResultListFragment {
        // The header check pins the list to one exact total. For example, `count` 2 waits for "2
        // results", so a list that shows another total never passes.
        val list = driver.waitForScreen<ArticleResultListFragment>(main)
        waitForText({ list.view }, "$count results")
        // The header can show before the paged rows arrive. Waiting until the adapter holds at
        // least one item keeps the later scroll-to-title calls from searching an empty recycler.
        driver.waitFor("the rows") { rows(list).takeIf { it.itemCount > 0 } }
        return list
    }

    /**
     * `requireView` throws when the fragment has no view, and `!!` throws when the recycler has no
     * adapter yet. Callers use this only after `resultList` has returned.
     */
    private fun rows(list: ArticleResultListFragment) = list.requireView().findViewById<RecyclerView>(R.id.sortiment_recycler_view).adapter!!

    /**
     * Returns the row view that shows `title` after scrolling, so a caller can pass the result
     * straight to `driver.tap`.
     */
    private fun showsTitle(list: ArticleResultListFragment, title: String) =
        driver.scrollToText(list.requireView().findViewById(R.id.sortiment_recycler_view), title)

    @Test
    fun aProductRangeCategoryOpensItsListWhichSwitchesToRowsAndOpensAnArticle() {
        // Starts without a link, so the app opens on its default screen before the shop tab is
        // chosen.
        val main = driver.start().get()
        driver.selectTab(main, R.id.webshop_item)
        val range = driver.waitForScreen<ProductLineFragment>(main)
        driver.tap(waitForText({ range.view }, "Krimis & Thriller"))
        // The category opens a list whose header must read "2 results".
        val list = resultList(main, 2)
        showsTitle(list, "Kalte Spuren")
        driver.tap(main.findViewById(R.id.menu_switch_layout)) // grid to list rows
        // A row title view exists only in the row layout, so its appearance shows that the layout
        // switch took effect.
        driver.waitFor("list rows") { list.view?.findViewById<View>(R.id.article_result_list_item_title) }
        // The second title is scrolled to and tapped in the row layout. The article screen that
        // follows shows that the rows are live.
        driver.tap(showsTitle(list, "Mord im Nebel"))
        driver.waitForScreen<ArticleDetailFragment>(main)
    }

    @Test
    fun aSearchFromHomeSuggestsOpensTheListAndIsListedAmongTheLastSearches() {
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        driver.tap(main.findViewById(R.id.search))
        val search = driver.waitForScreen<SearchSuggestionFragment>(main)
        val field = search.requireView().findViewById<EditText>(R.id.searchsuggestion_edittext)
        // Setting the text is enough to trigger suggestions; the wait below passes once the
        // suggestion "Der stille Fluss" is listed.
        field.setText("Fluss")
        waitForText({ search.view }, "Der stille Fluss")
        // Fires the keyboard's search action on the field, which submits the typed term the way
        // the search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        showsTitle(resultList(main, 4), "Das dunkle Ufer")
        // Leaving through the shop tab and opening the search again makes the suggestion screen
        // build afresh, so the term has to come from the stored last searches.
        driver.selectTab(main, R.id.webshop_item)
        driver.waitForScreen<ProductLineFragment>(main)
        driver.tap(main.findViewById(R.id.search))
        val again = driver.waitForScreen<SearchSuggestionFragment>(main)
        // The root is narrowed to the last-searches recycler, so the term cannot match inside the
        // input field or elsewhere on the screen.
        waitForText({ again.view?.findViewById(R.id.searchsuggestion_lastsearch_recycler) }, "Fluss")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the link finds the tapped name in its measured text
    fun theAuthorOfAnArticleOpensTheListOfMoreByThem() {
        // Opens straight on an article through a deep link, so no search or list is needed before
        // the author link.
        val main = driver.start("bookshopapp://article/A1001").get()
        driver.waitForFragment<ArticleDetailFragment>(main)
        driver.pointerTap(main.window.decorView, "Anna Berger") // a link in the text: it takes taps through pointer input alone
        showsTitle(driver.waitForScreen<ArticleResultListFragment>(main), "Das dunkle Ufer")
    }

    @Test
    fun theListsWaysInShowTheirArticles() {
        // Each pair is a deep link and a title that its list must show. The loop starts the app
        // anew for every link.
        val ways = listOf(
            "https://www.bookshop-de.example/kategorie/romane-11" to "Das dunkle Ufer",
            "https://www.bookshop-de.example/serie/Flusslande" to "Das dunkle Ufer",
            "https://www.bookshop-de.example/kompetenzbaustein/12" to "Kalte Spuren",
            "bookshopapp://productline/neuheiten" to "Die Welt der Sterne",
            "bookshopapp://productline/3" to "Lotta und der Drache", // a category's whole list, as the product range's "Alles in ..." links it
            "https://www.bookshop-de.example/ul/geteilteliste?eintraege=MTAwNywxMDA4" to "Kochen mit Kräutern", // "1007,1008"
        )
        for ((link, title) in ways) {
            val main = driver.start(link).get()
            val list = driver.waitForScreen<ArticleResultListFragment>(main)
            // `runCatching` turns any failure of the scroll into an AssertionError that carries
            // the link, and `assertNotNull` names the link too. Either way the failing entry is
            // named.
            assertNotNull(link, runCatching { showsTitle(list, title) }.getOrElse { throw AssertionError(link, it) })
        }
    }

    @Test
    fun theHomeListBannerOpensItsListWhichPagesOn() {
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        // The home feed's first RecyclerView under the inspiration screen is the one scrolled to
        // find the banner.
        val home = driver.find<RecyclerView>(driver.waitForScreen<InspirationFragment>(main).requireView())!!
        driver.tap(driver.scrollToText(home, "Bestseller Bücher"))
        val list = resultList(main, 38)
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.sortiment_recycler_view)
        // Counts only the article rows in the adapter's current snapshot and leaves the other item
        // types out, so the number equals the articles loaded so far.
        fun loaded() = (rows(list) as ArticleResultListAdapter).snapshot().items.filterIsInstance<ArticleResultListItemViewState>().size
        assertEquals(30, loaded()) // the first page
        // Each poll scrolls to the last item, which asks the list to load on, until all 38
        // articles are present. That is the first page of 30 plus 8 more.
        driver.waitFor("the second page") { recycler.scrollToPosition(rows(list).itemCount - 1); loaded().takeIf { it == 38 } }
    }

    @Test
    fun theFilterDialogNarrowsTheListAndSorts() {
        // A search deep link opens the result list directly for the term.
        val main = driver.start("bookshopapp://article?action=search&parameter=Fluss").get()
        val list = resultList(main, 4)
        // Reads the title of the first article row in the snapshot. It is null while no article
        // row is loaded.
        fun firstTitle() = (rows(list) as ArticleResultListAdapter).snapshot().items.filterIsInstance<ArticleResultListItemViewState>()
            .firstOrNull()?.articleListViewState?.articleViewState?.title
        assertEquals("Das dunkle Ufer", firstTitle()) // by sales rank
        driver.tap(list.requireView().findViewById(R.id.article_filter_button))
        val sort = driver.waitForFragment<ArticleResultFilterDialogFragment>(main)
        // All four section labels must be among the dialog's texts before any of them is used.
        assertTrue(driver.screenText(sort.requireView()).containsAll(listOf("Preis", "Kategorie", "Format", "Autor")))
        driver.tap(waitForText({ sort.view }, "Sort"))
        driver.tap(waitForText({ sort.view }, "bewertung"))
        // The dialog's secondary button applies the chosen sort and closes the dialog.
        driver.tap(sort.requireView().findViewById(R.id.secondary_button))
        // The sort applies asynchronously, so the test waits until the first row changes to the
        // rating-sorted first title.
        driver.waitFor("sorted by rating") { firstTitle()?.takeIf { it == "Der stille Fluss" } }
        // The dialog is opened a second time, so the filter is applied on top of the rating sort
        // already chosen.
        driver.tap(list.requireView().findViewById(R.id.article_filter_button))
        val filter = driver.waitForFragment<ArticleResultFilterDialogFragment>(main)
        driver.tap(waitForText({ filter.view }, "Kategorie")) // a tree
        driver.tap(waitForText({ filter.view }, "Romane"))
        driver.tap(waitForText({ filter.view }, "Format")) // a single choice
        driver.tap(waitForText({ filter.view }, "Gebundenes Buch"))
        driver.tap(filter.requireView().findViewById(R.id.secondary_button))
        // Category "Romane" together with format "Gebundenes Buch" narrows the 4 hits to 1.
        showsTitle(resultList(main, 1), "Das dunkle Ufer")
    }

    /** The shop's stand-in answering again after it was stopped, from the files and on the address that this JVM gave it. */
    private fun backendAnsweringAgain() = System.getProperties().run {
        // Restarts the backend on the data directory, keystore and address read from this JVM's
        // system properties, on port 443, so later taps and later tests reach it again.
        BackendStandIn.start(Paths.get(getProperty(BackendStandIn.DATA_PROPERTY)), Paths.get(getProperty(BackendStandIn.KEYSTORE_PROPERTY)),
            "standin".toCharArray(), getProperty(BackendStandIn.ADDRESS_PROPERTY), 443)
    }

    /**
     * The backend is stopped only after the filter dialog and its format section are open, so only
     * the filter change itself meets the failure.
     */
    @Test
    fun aFilterChangeThatFailsOffersItsRetryInTheDialog() {
        val main = driver.start("bookshopapp://article?action=search&parameter=Fluss").get()
        driver.tap(resultList(main, 4).requireView().findViewById(R.id.article_filter_button))
        val filter = driver.waitForFragment<ArticleResultFilterDialogFragment>(main)
        driver.tap(waitForText({ filter.view }, "Format"))
        backend.standIn().stop() // the shop out of reach
        // `finally` restarts the backend even when the wait for the retry action fails. Without
        // it, the rest of the JVM's tests would run against a stopped backend.
        val retry = try {
            driver.tap(waitForText({ filter.view }, "Gebundenes Buch"))
            // The retry action appears in the dialog's own window, so the search root is that
            // window's decor view rather than the fragment's view.
            waitForText({ filter.dialog?.window?.decorView }, app.getString(R.string.error_snackbar_retry_action)) // in the dialog's window
        } finally {
            backendAnsweringAgain()
        }
        driver.tap(retry)
        // The apply button's label carries the filtered total. The wait passes once the label is
        // non-empty and does not end in " 0". A label ending "... 1" passes, while one ending "...
        // 0" keeps the wait going.
        driver.waitFor("the filtered total") { filter.view?.findViewById<TextView>(R.id.secondary_button)?.text?.takeIf { it.isNotEmpty() && !it.endsWith(" 0") } }
    }

    @Test
    fun theReducedPriceSwitchOfThePriceFilterNarrowsTheList() {
        val main = driver.start("bookshopapp://article?action=search&parameter=Hafenkinder").get()
        // The term "Hafenkinder" gives a list of 31 articles.
        val list = resultList(main, 31)
        driver.tap(list.requireView().findViewById(R.id.article_filter_button))
        val filter = driver.waitForFragment<ArticleResultFilterDialogFragment>(main)
        driver.tap(waitForText({ filter.view }, "Preis"))
        waitForText({ filter.view }, "Reduzierte Preise")
        // The switch is clicked directly. The price section must first show "Reduzierte Preise" so
        // that the switch belongs to that section.
        filter.requireView().findViewById<MaterialSwitch>(R.id.material_switch).performClick()
        driver.tap(filter.requireView().findViewById(R.id.secondary_button))
        // With reduced prices only, the header has to read "3 results".
        resultList(main, 3)
    }

    @Test
    fun theStoreHeaderChoosesAStoreAndFiltersByItsStock() {
        val main = driver.start("bookshopapp://article?action=search&parameter=Fluss").get()
        val list = resultList(main, 4)
        // Tapping the header's title opens the store selector.
        driver.tap(list.requireView().findViewById(R.id.toggle_item_title))
        val selector = driver.waitForFragment<StoreSelectorDialog>(main)
        // Submits "Berlin" in the selector's search field, as the keyboard's search key would.
        driver.waitFor("the store search") { selector.view?.let { driver.find<SearchView>(it) } }.setQuery("Berlin", true)
        driver.tap(waitForText({ selector.view }, "Alvilio Berlin"))
        // The stock switch is only clicked once it is enabled, which the test waits for after a
        // store is chosen.
        val toggle = driver.waitFor("the stock switch enabled") { list.view?.findViewById<MaterialSwitch>(R.id.toggle_item_toggle)?.takeIf { it.isEnabled } }
        toggle.performClick()
        // Filtering by the chosen store's stock leaves 1 of the 4 hits.
        resultList(main, 1)
    }

    @Test
    fun theNoteOfAListWithReducedPricesOpensTheInformationSheet() {
        val main = driver.start("bookshopapp://article?action=search&parameter=Hafenkinder").get()
        val list = resultList(main, 31)
        // The note is found by its string resource, so a change to its wording does not break the
        // tap.
        driver.tap(waitForText({ list.view }, app.getString(R.string.conditions_information_text)))
        driver.waitForFragment<ArticleResultListInformationBottomSheetFragment>(main)
    }

    /**
     * A shorthand for the application, used to read string resources.
     */
    private val app get() = driver.app

    @Test
    fun aTermWithoutHitsShowsTheEmptyScreenWithRecommendations() {
        val main = driver.start("bookshopapp://article?action=search&parameter=zzzz").get()
        val empty = driver.waitForScreen<ArticleResultEmptyFragment>(main)
        // An empty result shows the empty screen with a "0 results" header instead of the list
        // screen.
        waitForText({ empty.view }, "0 results")
        val recommendations = empty.requireView().findViewById<RecyclerView>(R.id.recycler_with_toolbar_recycler_view)
        // The wait returns the item count only once it is above 1, so it also fails when the
        // recommendations never fill in.
        assertTrue(driver.waitFor("recommendations") { recommendations.adapter?.itemCount?.takeIf { it > 1 } } > 1)
        // The empty screen's title repeats the searched term as it was typed.
        assertEquals("zzzz", empty.requireView().findViewById<android.widget.TextView>(R.id.sortiment_title_text).text.toString())
    }
}
