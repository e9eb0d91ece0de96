/*
 * Checks two parts of the home tab. The first test starts the app, scrolls the home feed to the
 * "Pay in store" card and waits for the in-store payment screen. The second test starts no app at
 * all: it builds the favourite-booksellers module from fakes with trampoline schedulers and calls
 * `obtainData` twice, first succeeding and then failing. Its listener records the order of the
 * callbacks.
 */
package eu.alvilio.app

import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.ui.inspiration.InspirationFragment
import eu.alvilio.app.ui.inspiration.base.OnModuleDataUpdatedListener
import eu.alvilio.app.ui.inspiration.bookseller.InspirationBooksellerRecyclingData
import eu.alvilio.app.ui.storepayment.start.StorePaymentStartScreenFragment
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerForInspiration
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.util.DomainEntityFactory
import eu.alvilio.ui.fake
import eu.alvilio.ui.viewstate.Success
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home tab's own taps, from the running app against the backend stand-in: each opens its destination. Also the
 * favourite booksellers' module of the home feed when its refresh fails.
 */
class HomeFeedStartTest : StartTestBase() {

    @Test
    fun thePayInStoreCardOpensInStorePayment() {
        val main = driver.start().get()
        driver.waitForHomeFeed(main)
        val home = driver.find<RecyclerView>(driver.waitForScreen<InspirationFragment>(main).requireView())!!
        driver.tap(driver.scrollToText(home, "Pay in store"))
        driver.waitForScreen<StorePaymentStartScreenFragment>(main)
    }

    @Test
    fun aFailedRefreshOfTheFavouriteBooksellersReportsTheErrorAndKeepsTheShownOnes() {
        // The module is fed a single favourite bookseller with one review; the reviews test only
        // needs data that loads.
        val review = BooksellerReview(1, 7, 5, "2024-05-01", matNr = "A1234567", imageUrl = null, title = "Leise Wellen", promoted = false, text = "")
        // The fake reads this `var` on every call, so reassigning it before the second
        // `obtainData` makes only that refresh fail.
        var favourites: Single<List<BooksellerProfile>> = Single.just(listOf(BooksellerProfile(name = "Lena Buchholz", id = 7, reviews = listOf(review))))
        // The trampoline scheduler runs the use cases on the calling thread, so each `obtainData`
        // has finished before the next line runs.
        val now = Schedulers.trampoline()
        val module = InspirationBooksellerRecyclingData(
            GetFavoriteBooksellerForInspiration(fake { _, _ -> favourites }, fake(), fake { _, _ -> Single.just(listOf(DomainEntityFactory.createArticle())) }, now, now),
            object : CompletableUseCase<String>(now, now) { override fun buildUseCaseCompletable(params: String) = Completable.complete() },
        )
        // The listener adds one entry per callback, in order, so the assertion below checks both
        // which callbacks fired and their order.
        val events = mutableListOf<String>()
        module.registerDataUpdatedListener(object : OnModuleDataUpdatedListener {
            override fun onDataUpdated() { events += "updated" }
            override fun onDataUpdateError(error: Throwable?) { events += "error" }
        })

        module.obtainData(true)
        favourites = Single.error(IOException("offline"))
        module.obtainData(true)

        // The first refresh reports an update and the failed one reports exactly one error.
        assertEquals(listOf("updated", "error"), events)
        // After the error the view state is still `Success`, meaning the booksellers shown from
        // the first load are kept.
        assertTrue(module.viewState is Success)
    }
}
