/*
 * Drives NEXTSearchPresenter with real search and graph use cases over a fake NextRepository on
 * trampoline schedulers. `searchResult` and `graphChildren` set what the repository returns, and
 * `searched` records each term it receives. RecordingView keeps the last list given to setList and
 * the last article passed to navigateToNEXTGraph. Each test sets the fakes, calls setQuery, then
 * search or onItemClicked, and checks the recorded list item by item.
 */
package eu.alvilio.next.ui.search

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.next.NextGraphUseCase
import eu.alvilio.domain.interactor.next.NextSearchUseCase
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.model.NextGraphNode
import eu.alvilio.domain.model.NextGraphRoot
import eu.alvilio.domain.model.NextSearchArticle
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.NextRepository
import eu.alvilio.next.ui.R
import eu.alvilio.next.ui.search.NextItemViewModel.ItemType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NEXTSearchPresenterTest {

    private val searched = mutableListOf<String>()
    /**
     * Returned on every search call; replacing it with an error simulates a failed search.
     */
    private var searchResult: Single<List<NextSearchArticle>> = Single.just(emptyList())
    private var graphChildren = emptyList<NextGraphNode>()

    /**
     * Members not overridden here go to the object from unused(), so only these two calls are
     * expected from the presenter.
     */
    private val repository = object : NextRepository by unused() {
        override fun searchNext(term: String): Single<List<NextSearchArticle>> {
            searched += term
            return searchResult
        }

        // Paging arguments are ignored and the root has no articles, so whether a graph opens
        // depends only on graphChildren.
        override fun getNextTree(creationsId: Long, articlesPerPage: Int, page: Int): Single<NextGraphRoot> =
            Single.just(NextGraphRoot(creationsId, graphChildren, emptyList()))
    }

    private val view = RecordingView()
    private val appPrefs = object : ApplicationPreferencesRepository by unused() {
        override val mandantType = MandantType.ALVILIO_DE
    }

    /**
     * maxSpanCount is set after construction; the span counts expected below are derived from it.
     */
    private val presenter = NEXTSearchPresenter(
        view,
        NextSearchUseCase(repository, Schedulers.trampoline(), Schedulers.trampoline()),
        NextGraphUseCase(repository, Schedulers.trampoline(), Schedulers.trampoline()),
        true,
        IsMandantFeatureFlagEnabledUseCase(appPrefs),
    ).apply { maxSpanCount = 3 }

    private fun article(id: Long) = NextSearchArticle(id, "title $id", "author", null)

    @Test
    fun `results give a full-width header, one cell per article and a footer`() {
        searchResult = Single.just(listOf(article(1), article(2)))
        presenter.setQuery("dune")
        presenter.search()

        assertEquals(listOf("dune"), searched)
        val list = view.shown
        assertEquals(
            listOf(ItemType.ALVILIO_NEXT_SEARCH_HEADER, ItemType.ALVILIO_NEXT_SEARCH_ARTICLE,
                ItemType.ALVILIO_NEXT_SEARCH_ARTICLE, ItemType.ALVILIO_NEXT_SEARCH_FOOTER),
            list.map { it.type }
        )
        // Header and footer span the full 3 columns; each article cell takes 1.
        assertEquals(listOf(3, 1, 1, 3), list.map { it.spanCount })
        assertEquals(R.string.next_search_result_hint, (list[0] as TextViewModel).headerText)
        // Index 2 is the second article, because index 0 is the header.
        assertEquals(2L, (list[2] as NEXTArticleViewModel).article?.creationId)
        assertTrue((list[3] as NextFooterViewModel).isEmailLinkVisible)
    }

    @Test
    fun `no results or a failed search show the no-data message, an empty query searches nothing`() {
        // Before any query is set, search must not reach the repository.
        presenter.search()
        assertTrue(searched.isEmpty())

        // searchResult is still the empty list here, so the expected list is the no-data text
        // followed by the footer.
        presenter.setQuery("zzz")
        presenter.search()
        assertEquals(R.string.next_search_no_data, (view.shown[0] as TextViewModel).contentText)
        assertEquals(ItemType.ALVILIO_NEXT_SEARCH_FOOTER, view.shown[1].type)

        searchResult = Single.error(RuntimeException("offline"))
        presenter.setQuery("other")
        presenter.search()
        // A failed search goes back to the start hint.
        assertEquals(R.string.next_search_start_hint, (view.shown.single() as TextViewModel).headerText)
    }

    @Test
    fun `an article opens its graph only when the graph has children`() {
        searchResult = Single.just(listOf(article(7)))
        presenter.setQuery("dune")
        presenter.search()

        graphChildren = listOf(NextGraphNode(8))
        // Position 1 is the first article cell, right after the header.
        presenter.onItemClicked(1)
        assertEquals(7L, view.openedGraph?.creationId)

        view.openedGraph = null
        graphChildren = emptyList()
        // With no graph children there is no navigation, and the presenter's own list is expected
        // to start with the no-data text.
        presenter.onItemClicked(1)
        assertNull(view.openedGraph)
        assertEquals(R.string.next_search_no_data, (presenter.viewModels[0] as TextViewModel).contentText)
    }

    /**
     * setList stores a copy made by toList, so later changes to the presenter's list do not alter
     * what a test reads.
     */
    private class RecordingView : INEXTSearchView {
        var shown: List<NextItemViewModel> = emptyList()
        var openedGraph: NextSearchArticle? = null

        override fun showError(e: Throwable?) {}
        override fun showLoading() {}
        override fun showContent() {}
        override fun showNoDataFound() {}
        override fun showConnectivityIssuesAlert() {}
        override fun setList(list: List<NextItemViewModel>) {
            shown = list.toList()
        }

        override fun navigateToRegularSearch(query: String) {}
        override fun navigateToNEXTGraph(article: NextSearchArticle) {
            openedGraph = article
        }
    }
}
