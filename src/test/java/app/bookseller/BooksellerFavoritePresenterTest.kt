/*
 * Exercises BooksellerFavoritePresenter against hand-written fakes. A repository records the
 * inserted and deleted ids, and a view records every call it gets as a string in shown. The use
 * cases run on the trampoline scheduler, so each presenter call finishes before the next line
 * runs. Mutable flags for login, push state and delete failure let one presenter instance cover
 * several cases within a single test. Members the tests do not override are delegated to unused().
 */
package app.bookseller

import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.bookseller.DeleteFenleToUseCase
import eu.alvilio.domain.interactor.bookseller.InsertFavoriteBooksellerUseCase
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase
import eu.alvilio.domain.interactor.unused
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.repository.FavoriteBooksellerRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BooksellerFavoritePresenterTest {

    /**
     * Trampoline runs the work queued on it on the calling thread, so the callbacks and view calls
     * are done before the assertions.
     */
    private val scheduler = Schedulers.trampoline()
    /**
     * The fakes read these flags on each call, so changing one in the middle of a test affects the
     * next presenter call.
     */
    private var loggedIn = true
    private var pushEnabled = false
    private var deleteFails = false
    private val inserted = mutableListOf<Long>()
    private val deleted = mutableListOf<Long>()
    private val shown = mutableListOf<String>()

    /**
     * Only insert and delete are overridden. Both record the id before answering, so a delete that
     * fails still shows up in deleted.
     */
    private val repository = object : FavoriteBooksellerRepository by unused() {
        override fun insertFavoriteBookseller(bookseller: BooksellerProfile): Single<Int> {
            inserted += bookseller.id
            return Single.just(1)
        }

        override fun deleteFavoriteBookseller(bookseller: BooksellerProfile): Single<Int> {
            deleted += bookseller.id
            // The message offline is what the failure test expects to reach the error callback.
            return if (deleteFails) Single.error(RuntimeException("offline")) else Single.just(1)
        }
    }

    private val view = object : BooksellerFavoriteView {
        // attach records nothing, so only the presenter's show and favourite calls appear in
        // shown.
        override fun attach(callback: BooksellerFavoriteActions?) {}
        override fun showFollowLogin(booksellerProfile: BooksellerProfile) {
            shown += "login ${booksellerProfile.id}"
        }

        override fun setFavorite(bookseller: BooksellerProfile, follow: Boolean) {
            shown += "favorite ${bookseller.id} $follow"
        }

        override fun showError() {
            shown += "error"
        }

        override fun showPushPreferenceEnabled() {
            shown += "push prompt"
        }

        override fun showLoginRequired() {
            shown += "push login"
        }
    }

    private val presenter = BooksellerFavoritePresenter(
        InsertFavoriteBooksellerUseCase(repository, scheduler, scheduler),
        DeleteFenleToUseCase(repository, scheduler, scheduler),
        SetPushPreferenceUseCase(unused(), unused(), unused(), unused(), scheduler, scheduler),
        object : SingleUseCase<Boolean, String>(scheduler, scheduler) {
            // The push-status query answers the current pushEnabled value whatever parameter it
            // gets.
            override fun buildUseCaseObservable(params: String) = Single.just(pushEnabled)
        },
        object : UserPreferences by unused() {
            // The only preference the fakes answer; it follows the loggedIn flag.
            override fun isUserLoggedIn() = loggedIn
        },
        object : TrackingFacade by unused() {
            override fun trackCustomEvent(event: CustomEvent) {}
        },
        view
    )

    /**
     * id 42 appears as 42 in the shown strings and as 42L in the inserted and deleted lists.
     */
    private val bookseller = BooksellerProfile(name = "Anna", id = 42)

    @Test
    fun `a logged-out user is sent to the login instead of following`() {
        loggedIn = false
        var added = false
        // With loggedIn false, the success lambda must not run.
        presenter.addBooksellerToFavorite(bookseller) { added = true }

        // Only the login prompt appears, nothing reaches the repository, and added stays false.
        assertEquals(listOf("login 42"), shown)
        assertTrue(inserted.isEmpty())
        assertEquals(false, added)
    }

    @Test
    fun `following stores the favourite and asks for push only while push is off`() {
        var added = 0
        presenter.addBooksellerToFavorite(bookseller) { added++ }
        assertEquals(listOf(42L), inserted)
        // With pushEnabled false, the favourite mark comes first and the push prompt follows.
        assertEquals(listOf("favorite 42 true", "push prompt"), shown)

        shown.clear()
        pushEnabled = true
        presenter.addBooksellerToFavorite(bookseller) { added++ }
        // The second follow, with push on, shows only the favourite mark; added counts both
        // follows, so it is 2.
        assertEquals(listOf("favorite 42 true"), shown)
        assertEquals(2, added)
    }

    @Test
    fun `unfollowing removes the favourite, a failure shows the error`() {
        var removed = false
        // Called without an error lambda; success is checked through removed.
        presenter.removeBooksellerFromFavorite(bookseller, { removed = true })
        assertEquals(listOf(42L), deleted)
        assertEquals(listOf("favorite 42 false"), shown)
        assertTrue(removed)

        shown.clear()
        deleteFails = true
        var failure: Throwable? = null
        // With deleteFails set, the repository answers with an error. The view shows error, and
        // the given lambda receives that same throwable.
        presenter.removeBooksellerFromFavorite(bookseller, {}, { failure = it })
        assertEquals(listOf("error"), shown)
        assertEquals("offline", failure?.message)
    }
}
