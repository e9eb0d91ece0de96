/*
 * Handles following and unfollowing booksellers. Each action is first sent to tracking, then run
 * through a use case whose callbacks update the view delegate and notify the caller. After a
 * successful follow, it reads the bookseller push preference and, if that is off, prompts the user
 * to enable it or to log in. A detached flag suppresses those later prompts.
 */
package app.bookseller

import android.util.Log

import eu.alvilio.domain.exception.LoginRequiredException
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.interactor.bookseller.DeleteFenleToUseCase
import eu.alvilio.domain.interactor.bookseller.InsertFavoriteBooksellerUseCase
import eu.alvilio.domain.interactor.push.SetPushPreferenceUseCase
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.PushPreferenceArgument
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade

import javax.inject.Inject

class BooksellerFavoritePresenter @Inject constructor(
    private val insertBookseller: InsertFavoriteBooksellerUseCase,
    private val deleteBookseller: DeleteFenleToUseCase,
    private val setPushPreferenceUseCase: SetPushPreferenceUseCase,
    private val getPushPreferenceUseCase: SingleUseCase<Boolean, String>,
    private val userPreferences: UserPreferences,
    private val tracker: TrackingFacade,
    private val viewDelegate: BooksellerFavoriteView
) : BooksellerFavoriteActions {

    init {
        // Registers itself with the view during construction, so the view can call back into these
        // actions as soon as the presenter is injected.
        viewDelegate.attach(this)
    }

    override fun addBooksellerToFavorite(
        booksellerProfile: BooksellerProfile,
        onSuccess: () -> Unit,
    ) {
        // Tracking fires before the login check, so a follow tap is recorded even when it only
        // leads to the login prompt.
        tracker.trackCustomEvent(CustomEvent.BooksellerEvent(TrackingConst.BooksellerAction.FOLLOW, booksellerProfile))
        // Logged-out users get a login prompt for this bookseller and nothing is inserted, so
        // onSuccess is never called. Insert failures show a generic error and are not passed back
        // to the caller.
        if (!userPreferences.isUserLoggedIn()) viewDelegate.showFollowLogin(booksellerProfile)
        else insertBookseller.execute(
            booksellerProfile,
            {
                followBookseller(booksellerProfile)
                onSuccess()
            },
            { viewDelegate.showError() }
        )
    }

    /**
     * Marks the bookseller as favorite in the view right away, then asynchronously checks whether
     * push for booksellers is on.
     */
    private fun followBookseller(booksellerProfile: BooksellerProfile) {
        viewDelegate.setFavorite(booksellerProfile, true)
        // Only prompt about push notifications if they are not enabled yet
        getPushPreferenceUseCase.execute(
            "Buchhaendler",
            {
                // Prompts only when push is off and the presenter has not been detached. Login
                // state is checked again at callback time to choose between the enable-push prompt
                // and the login prompt.
                if (!it && isAttached) {
                    if (userPreferences.isUserLoggedIn()) {
                        viewDelegate.showPushPreferenceEnabled()
                    } else {
                        viewDelegate.showLoginRequired()
                    }
                }
            }
        )
    }

    override fun removeBooksellerFromFavorite(
        bookseller: BooksellerProfile,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        tracker.trackCustomEvent(CustomEvent.BooksellerEvent(TrackingConst.BooksellerAction.UNFOLLOW, bookseller))
        // Unlike follow, unfollow has no login check, and it forwards failures to onError after
        // showing the view error.
        deleteBookseller.execute(
            bookseller,
            {
                viewDelegate.setFavorite(bookseller, false)
                onSuccess()
            },
            {
                viewDelegate.showError()
                onError(it)
            }
        )
    }

    override fun enablePushOption() {
        // Uses the same topic key as the read in followBookseller, so this turns on the very
        // preference that check reads.
        val params = PushPreferenceArgument("Buchhaendler", true)
        setPushPreferenceUseCase.execute(
            params, {
                Log.i(LOG_TAG, "Push Option enabled")
            }, {
                // A LoginRequiredException shows the login prompt only while attached, and every
                // error, of any type, is logged.
                if (it is LoginRequiredException && isAttached) {
                    viewDelegate.showLoginRequired()
                }
                Log.e(LOG_TAG, "Error while enabling the Push Option", it)
            }
        )
    }

    companion object {
        private val LOG_TAG = BooksellerFavoritePresenter::class.qualifiedName
    }

    /**
     * Starts false and only ever becomes true, since nothing resets it.
     */
    private var detached = false
    private val isAttached: Boolean
        get() = !detached

    /**
     * Only sets the flag, which makes the isAttached-guarded callbacks skip their view prompts.
     */
    override fun detach() {
        detached = true
    }
}
