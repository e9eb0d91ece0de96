/*
 * Exercises the search suggestion view model's history. Submitted terms are inserted and shown
 * again, and deleted terms vanish from both the view state and the store. An in-memory repository
 * backs all the history use cases over one shared list, while suggestions come from a bare fake.
 * The trampoline scheduler and a zero delay for the delayed delete-all let the use cases run on
 * the test thread. The main looper is idled after construction and after each action, so the view
 * state reflects the store when it is read.
 */
package eu.alvilio.app.ui.searchsuggestion

import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryDelayedUseCase
import eu.alvilio.domain.interactor.search.DeleteAllSearchHistoryNowUseCase
import eu.alvilio.domain.interactor.search.DeleteSearchHistoryUseCase
import eu.alvilio.domain.interactor.search.GetSearchHistoryUserCase
import eu.alvilio.domain.interactor.search.GetSearchSuggestionsUseCase
import eu.alvilio.domain.interactor.search.InsertSearchHistoryUseCase
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.domain.model.SearchHistory
import eu.alvilio.domain.repository.SearchHistoryRepository
import eu.alvilio.domain.repository.SearchSuggestionRepository
import eu.alvilio.ui.RecordingTrackingFacade
import eu.alvilio.ui.fake
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchSuggestionViewModelTest {

    /** Search history kept in memory, newest first. */
    private val stored = mutableListOf<SearchHistory>()

    /**
     * remove relies on SearchHistory equality, which decides both duplicates on insert and matches
     * on delete.
     */
    private val historyRepository = object : SearchHistoryRepository {
        // Hands out a copy, so later changes to stored do not alter a list the view model already
        // holds.
        override fun getHistory(): Single<List<SearchHistory>> = Single.fromCallable { stored.toList() }
        // Re-inserting a term moves it to the front instead of adding a second entry, and the call
        // always reports 1.
        override fun insertHistory(history: SearchHistory): Single<Int> =
            Single.fromCallable { stored.remove(history); stored.add(0, history); 1 }
        // Reports 1 when an equal entry was removed and 0 when none matched.
        override fun deleteHistory(history: SearchHistory): Single<Int> =
            Single.fromCallable { if (stored.remove(history)) 1 else 0 }
        // Reports how many entries were cleared, then empties the list.
        override fun deleteAll(): Single<Int> = Single.fromCallable { stored.size.also { stored.clear() } }
    }

    private fun viewModel(): SearchSuggestionViewModel {
        val io = Schedulers.trampoline()
        // Idling after construction lets the initial history load reach the view state before any
        // test reads it.
        return SearchSuggestionViewModel(
            RecordingTrackingFacade(),
            GetSearchSuggestionsUseCase(fake<SearchSuggestionRepository>(), DomainEntityFactory.createMandant(), io, io),
            InsertSearchHistoryUseCase(historyRepository, io, io),
            DeleteSearchHistoryUseCase(historyRepository, io, io),
            DeleteAllSearchHistoryDelayedUseCase(historyRepository, io, io, delay = 0),
            DeleteAllSearchHistoryNowUseCase(historyRepository, io, io),
            GetSearchHistoryUserCase(historyRepository, io, io)
        ).also { ShadowLooper.idleMainLooper() }
    }

    /**
     * The history terms in the order the view state shows them.
     */
    private fun SearchSuggestionViewModel.terms() = viewState.value!!.historyEntries.map { it.searchTerm }

    @Test
    fun `submitted terms are stored and offered again, newest first`() {
        // Seeded before construction so that the initial load picks it up.
        stored += SearchHistory("Krimi", null, false)
        val viewModel = viewModel()
        assertEquals(listOf("Krimi"), viewModel.terms())

        // Submitting stores the term and raises navigation, and idling lets the reloaded history
        // reach the view state.
        viewModel.onQueryTextSubmit("Harry Potter")
        ShadowLooper.idleMainLooper()

        // The new term comes ahead of the older one.
        assertEquals(listOf("Harry Potter", "Krimi"), viewModel.terms())
        assertEquals("Harry Potter", stored.first().searchTerm)
        // peekContent reads the event without marking it handled.
        val event = viewModel.eventViewState.getLiveData().value?.peekContent()
        assertEquals(
            SearchSuggestionViewModel.Event.NavigateToResultList(ArticleResultListParameter.QuickSearchParameter("Harry Potter")),
            event
        )
    }

    @Test
    fun `a deleted term is no longer offered`() {
        // stored += appends, so Krimi stays ahead of Kochen in the seeded history.
        stored += SearchHistory("Krimi", null, false)
        stored += SearchHistory("Kochen", null, false)
        val viewModel = viewModel()

        // A new instance with the same values is passed, so the deletion depends on value equality
        // with the stored entry.
        viewModel.deleteHistoryEntry(SearchHistory("Krimi", null, false))
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Kochen"), viewModel.terms())
        assertEquals(listOf("Kochen"), stored.map { it.searchTerm })
    }
}
