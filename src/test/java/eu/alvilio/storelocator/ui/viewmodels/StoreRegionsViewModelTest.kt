/*
 * Checks StoreRegionsViewModel's delayed store search. The computation scheduler is replaced by a
 * TestScheduler, so `clock.advanceTimeBy` moves time by hand. The repository records each query as
 * "query/count" and returns store 3. storeList idles the main looper before reading the storeList
 * LiveData, and resetRx removes the scheduler handler after each test.
 */
package eu.alvilio.storelocator.ui.viewmodels

import android.os.Looper
import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.StoreInfoRepository
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StoreRegionsViewModelTest {

    /**
     * Declared before viewModel, so the handler is installed before the view model is created.
     */
    private val clock = TestScheduler().also { scheduler -> RxJavaPlugins.setComputationSchedulerHandler { scheduler } }
    private val queries = mutableListOf<String>()

    private val repository = object : StoreInfoRepository by unused() {
        override fun getStoresByQuery(query: String, count: Int): Single<List<StoreInfo>> {
            queries += "$query/$count"
            return Single.just(listOf(store(3)))
        }
    }

    private val viewModel = StoreRegionsViewModel(
        GetRegionsUseCase(repository),
        GetStoresByQueryUseCase(repository, Schedulers.trampoline(), Schedulers.trampoline()),
        PublishSubject.create()
    )

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun storeList(): Any? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.storeList.value
    }

    @Test
    fun `a typed query searches once typing pauses, for up to 50 stores`() {
        viewModel.search("Ber", false)
        viewModel.search("Berlin", false)
        // Right after typing, before the clock moves, the state is Loading and nothing has been
        // queried.
        assertTrue(storeList() is Loading<*>)

        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        // After 500 ms only the last text, "Berlin", is searched, with a count of 50.
        assertEquals(listOf("Berlin/50"), queries)
        assertEquals(listOf(3L), ((storeList() as Success<*>).data as List<*>).map { (it as StoreInfo).sapStoreNumber })
    }

    @Test
    fun `a short query fails only when the user asked for the search`() {
        viewModel.search("Be", false)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // An unforced two-letter query leaves no state at all, even a second later.
        assertEquals(null, storeList())

        viewModel.search("Be", true)
        // The same text with the flag set fails at once without moving the clock, and no query
        // reaches the repository.
        assertTrue((storeList() as Failure<*>).error is StoreRegionsViewModel.EmptyQueryException)
        assertTrue(queries.isEmpty())
    }

    private fun store(id: Long) = StoreInfo(
        id, null, "Store $id", null, null, null, 0, 0, null, null, 0, null, null, null, null, null, null,
        null, false, null, false, null, null
    )
}
