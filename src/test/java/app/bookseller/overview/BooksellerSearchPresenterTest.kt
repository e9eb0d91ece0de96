/*
 * Checks how BooksellerSearchPresenter turns a store choice, paging, failures and favourite
 * toggles into repository requests and view renders. Hand-written fakes record every request
 * parameter, favourite action and shown error in the test's fields. The trampoline scheduler makes
 * each use case finish inside the presenter call, so every assertion can follow the call directly.
 * Each page returns the same two booksellers against a total of three, which lets one extra page
 * pass the total. Flags such as failingPage and favoritesFail switch a fake into failure before
 * the presenter is driven.
 */
package app.bookseller.overview

import app.bookseller.BooksellerFavoriteActions
import app.bookseller.BooksellerListItem
import app.bookseller.BooksellerPagerCallback
import app.bookseller.BooksellerPagerNavigator
import eu.alvilio.domain.interactor.bookseller.AllBooksellerParameter
import eu.alvilio.domain.interactor.bookseller.GetAllBooksellerUseCase
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerIds
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.BooksellerSearchResult
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.AllBooksellerRepository
import eu.alvilio.domain.repository.FavoriteBooksellerRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for android.util.Log, which the favourites lookup's error path writes to.
@RunWith(RobolectricTestRunner::class)
class BooksellerSearchPresenterTest {

    /**
     * Runs subscription and delivery on the calling thread, so results are rendered before
     * resetSearch, setStore or loadNextPage return.
     */
    private val scheduler = Schedulers.trampoline()
    /**
     * Every parameter the presenter sends, in order; tests read the last one or the list of page
     * numbers.
     */
    private val requests = mutableListOf<AllBooksellerParameter>()
    /**
     * Bookseller 2 is a favourite, so every page renders as flags [false, true].
     */
    private var favoriteIds = listOf(2L)
    private val added = mutableListOf<Long>()
    private val removed = mutableListOf<Long>()
    /**
     * The add callback is kept rather than called, so a test decides when the add is confirmed.
     */
    private var confirmAdd: (() -> Unit)? = null
    /**
     * A page number that fails once: the first request for it errors and clears this field, so the
     * retry succeeds.
     */
    private var failingPage: Int? = null
    private var favoritesFail = false
    private var errorsShown = 0

    /**
     * Every page answers with the same two booksellers (ids 1 and 2) and a total of 3, so page 1
     * gives 2 items and page 2 gives 4, already past the total.
     */
    private val allBooksellers = object : AllBooksellerRepository {
        override fun getAllBookseller(allBooksellerParameter: AllBooksellerParameter): Single<BooksellerSearchResult> {
            requests += allBooksellerParameter
            if (allBooksellerParameter.page == failingPage) {
                failingPage = null
                return Single.error(RuntimeException("offline"))
            }
            return Single.just(
                BooksellerSearchResult(
                    page = allBooksellerParameter.page,
                    totalElementCount = 3,
                    elements = listOf(BooksellerProfile(name = "A", id = 1), BooksellerProfile(name = "B", id = 2))
                )
            )
        }
    }
    /**
     * Only the favourite-id lookup is overridden; it reads favoritesFail and favoriteIds at call
     * time.
     */
    private val favorites = object : FavoriteBooksellerRepository by unused() {
        override fun getFavoriteBooksellerIds(): Single<List<Long>> =
            if (favoritesFail) Single.error(RuntimeException("offline")) else Single.just(favoriteIds)
    }
    private val actions = object : BooksellerFavoriteActions {
        // Records the id but calls neither callback, so any flag change seen afterwards comes from
        // the presenter alone.
        override fun removeBooksellerFromFavorite(bookseller: BooksellerProfile, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
            removed += bookseller.id
        }

        override fun addBooksellerToFavorite(booksellerProfile: BooksellerProfile, onSuccess: () -> Unit) {
            added += booksellerProfile.id
            confirmAdd = onSuccess
        }

        override fun enablePushOption() {}
        override fun detach() {}
    }
    /**
     * Latest render; toList copies the list, while its items stay the presenter's own objects,
     * whose isFavorite the favourite test watches change.
     */
    private var rendered: Pair<SearchConfigModel, List<BooksellerListItem>>? = null
    private val view = object : BooksellerSearchPresenter.BooksellerSearchView {
        override fun render(config: SearchConfigModel, items: List<BooksellerListItem>) {
            rendered = config to items.toList()
        }

        override fun showLoading() {}
        override fun hideKeyboard() {}
        override fun showError() {
            errorsShown++
        }
    }

    /**
     * Built once per test instance, which JUnit creates anew for each test, so recorded state
     * never carries over between tests.
     */
    private val presenter = BooksellerSearchPresenter(
        GetAllBooksellerUseCase(allBooksellers, scheduler, scheduler),
        view,
        unused(),
        GetFavoriteBooksellerIds(favorites, scheduler, scheduler),
        BooksellerPagerNavigator(unused<BooksellerPagerCallback>(), unused(), unused()),
        actions
    )

    /**
     * Only the id matters here; it becomes the storeSapId of the request.
     */
    private fun store(id: Long) = StoreInfo(
        id, null, "Store", null, null, null, 0, 0, null, null, 0, null, null, null, null, null, null,
        null, false, null, false, null, null
    )

    @Test
    fun `a store filters the search and the result count is shown, favourites are flagged`() {
        presenter.resetSearch()
        // With no store chosen the request carries storeSapId -1.
        assertEquals(-1L, requests.last().storeSapId)
        // Without a query or a store no count is shown.
        assertEquals(-1, rendered!!.first.resultsCount)

        presenter.setStore(store(77))
        // Choosing store 77 restarts at page 1 with an empty query and the review filter.
        assertEquals(AllBooksellerParameter(77, 1, "", BooksellerSearchPresenter.FilterType.FILTER_BY_REVIEWS.params), requests.last())
        // The count shown is the result's totalElementCount.
        assertEquals(3, rendered!!.first.resultsCount)
        assertEquals(listOf(false, true), rendered!!.second.map { it.isFavorite })

        presenter.clearStore()
        assertEquals(-1L, requests.last().storeSapId)
    }

    @Test
    fun `the next page is requested only while more results exist`() {
        presenter.resetSearch()
        presenter.loadNextPage()
        assertEquals(listOf(1, 2), requests.map { it.page })
        // The second page's two items are appended to the first two, not put in their place.
        assertEquals(4, rendered!!.second.size)
        // 4 loaded of 3 in total: no next page.
        presenter.loadNextPage()
        // No third request, since 4 loaded items already reach the total of 3.
        assertEquals(2, requests.size)
    }

    @Test
    fun `a failed next page shows an error and can be requested again`() {
        failingPage = 2
        presenter.resetSearch()
        presenter.loadNextPage()
        // The failed page 2 is reported exactly once.
        assertEquals(1, errorsShown)
        presenter.loadNextPage()
        // Page 2 is requested again rather than page 3, and the failed attempt added no items, so
        // the retry leaves 4.
        assertEquals(listOf(1, 2, 2), requests.map { it.page })
        assertEquals(4, rendered!!.second.size)
    }

    @Test
    fun `a failed favourites lookup for a results page shows an error`() {
        favoritesFail = true
        presenter.resetSearch()
        // The favourites lookup for the first results page fails, and that failure alone yields
        // one error.
        assertEquals(1, errorsShown)
    }

    @Test
    fun `a favourite is removed at once, a new one is flagged once the add is confirmed`() {
        presenter.resetSearch()
        // Item ids 1 (not a favourite) and 2 (a favourite), per favoriteIds.
        val (first, second) = rendered!!.second

        presenter.toggleFavorite(second)
        assertEquals(listOf(2L), removed)
        // Removal is flagged at once even though the fake never confirms it.
        assertEquals(false, second.isFavorite)

        presenter.toggleFavorite(first)
        assertEquals(listOf(1L), added)
        // Adding waits for confirmation: the flag stays false until the captured callback runs.
        assertEquals(false, first.isFavorite)
        confirmAdd!!()
        assertEquals(true, first.isFavorite)
    }
}
