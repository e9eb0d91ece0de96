/*
 * Checks that the local history manager lists viewed articles, drops removed ones and survives a
 * failed clear, using an in-memory repository. Articles are recorded through the add use case,
 * which writes straight into that repository. The manager's load then reads them back, while
 * remove and clear go through the manager's own use cases. All use cases get the trampoline
 * scheduler, so each call runs on the test thread before the next line and no looper idling is
 * needed. The repository list is the only shared state, and the assertions read it only through
 * the manager's viewedArticles.
 */
package eu.alvilio.app.ui.localhistory

import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.localhistory.AddToLocalHistoryUseCase
import eu.alvilio.domain.interactor.localhistory.DeleteLocalHistoryUseCase
import eu.alvilio.domain.interactor.localhistory.GetLocalHistoryUseCase
import eu.alvilio.domain.interactor.localhistory.RemoveFromLocalHistoryUseCase
import eu.alvilio.domain.model.LocalHistoryArticle
import eu.alvilio.domain.repository.LocalHistoryRepository
import eu.alvilio.domain.util.DomainEntityFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LocalHistoryManagerTest {

    /** Keeps viewed matNrs newest first, as the history store does; clear fails while [failClear]. */
    private class InMemoryHistory : LocalHistoryRepository {
        /**
         * Index 0 holds the most recently viewed matNr.
         */
        val matNrs = mutableListOf<String>()
        var failClear = false

        override fun getLocalHistory(): Single<List<LocalHistoryArticle>> = Single.fromCallable {
            // Each stored matNr becomes a factory article copied with that matNr and the current
            // date, so only the matNr and the order carry meaning in these tests.
            matNrs.map { LocalHistoryArticle(DomainEntityFactory.createArticle().copy(matNr = it), Date()) }
        }
        override fun addToLocalHistory(matNr: String): Single<Unit> = Single.fromCallable {
            // Removing before inserting at the front keeps each matNr once: viewing A, B, A leaves
            // [A, B] rather than [A, B, A].
            matNrs.remove(matNr)
            matNrs.add(0, matNr)
        }
        override fun removeFromLocalHistory(matNr: String): Single<Unit> = Single.fromCallable { matNrs.removeAll { it == matNr }; Unit }
        /**
         * While failClear is set, the Single errors at once and the list is untouched. Otherwise
         * it clears the list and reports how many entries it removed, e.g. 1 for [B].
         */
        override fun clearLocalHistory(): Single<Int> =
            if (failClear) Single.error(IllegalStateException("disk")) else Single.fromCallable { matNrs.size.also { matNrs.clear() } }
    }

    private val io = Schedulers.trampoline()
    private val repository = InMemoryHistory()
    /**
     * Adding is not done through the manager, so history entries are written through this use case
     * directly.
     */
    private val addToHistory = AddToLocalHistoryUseCase(repository, io, io)
    private val manager = LocalHistoryManager(
        RemoveFromLocalHistoryUseCase(repository, io, io),
        GetLocalHistoryUseCase(repository, io, io),
        DeleteLocalHistoryUseCase(repository, io, io),
    )
    /**
     * Discards the loaded list, because the tests read the manager's own state instead.
     */
    private val ignore = object : InteractionListener<List<LocalHistoryArticle>> {
        override fun onSuccess(result: List<LocalHistoryArticle>) = Unit
    }

    /**
     * The error callback throws what it receives, so a failing write does not pass unnoticed.
     */
    private fun view(matNr: String) = addToHistory.execute(matNr, onSuccess = {}, onError = { throw it })

    private fun listed() = manager.viewedArticles.map { it.article.matNr }

    @Test
    fun viewedArticlesAreStoredAndListedNewestFirstWithoutDuplicatesOnReload() {
        view("A"); view("B"); view("A")

        // Loading twice checks that a reload replaces the listed articles rather than appending to
        // them; appending would give A, B, A, B.
        manager.load(ignore)
        manager.load(ignore)

        assertEquals(listOf("A", "B"), listed())
    }

    @Test
    fun removeDropsTheArticleAndAFailedClearKeepsTheList() {
        view("A"); view("B")
        manager.load(ignore)

        manager.removeViewedArticle("A")
        assertEquals(listOf("B"), listed())

        // The failing clear must leave the manager's list as it was, so B is still listed
        // afterwards.
        repository.failClear = true
        manager.clearViewedArticlesHistory()
        assertEquals(listOf("B"), listed())

        repository.failClear = false
        // With the flag reset, the same call clears both the repository and the manager.
        manager.clearViewedArticlesHistory()
        assertTrue(manager.isEmpty())
    }
}
