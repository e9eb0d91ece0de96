/*
 * Keeps a time-limited store-payment access token, stored as a store id and an activation
 * timestamp in StorePaymentPreferencesRepository. The UI follows it through two LiveData streams,
 * one for token state and one for one-shot navigation events. activateTokenAndNavigate compares an
 * incoming store id with the stored pair and then expires, resumes, switches, resets or starts the
 * token. Activation saves the pair, posts TOKEN_VALID and starts an Rx countdown that invalidates
 * the token when it ends. Invalidation deletes the cart articles, posts a state, resets the
 * preferences and cancels the countdown. Each restart clears compositeDisposable first, so only
 * one countdown is held at a time.
 */
package eu.alvilio.app.ui.storepayment

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.storepayment.DeleteAllArticles
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import eu.alvilio.ui.events.LiveDataEvent

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class StorePaymentAccessTokenViewModel @Inject
constructor(
        private val storePaymentPrefs: StorePaymentPreferencesRepository,
        private val deleteAllArticles: DeleteAllArticles,
        @IOScheduler private val executor: Scheduler,
        @ObserverScheduler private val scheduler: Scheduler
) : ViewModel() {

    companion object {
        private val TAG = StorePaymentAccessTokenViewModel::class.java.simpleName
        /**
         * -1 marks a store id or timestamp as unset, and activateTokenAndNavigate and
         * isTimeElapsed both test for it.
         */
        const val INVALIDATE_STORE_ID = -1L
        const val INVALIDATE_TIMESTAMP = -1L
        /**
         * This is the fallback lifetime of 7200 seconds (two hours), used when no non-negative
         * timer is stored.
         */
        const val MAXIMUM_TOKEN_LIFETIME_IN_SECONDS = 3600L * 2
    }

    private val compositeDisposable = CompositeDisposable()
    // It starts as NONE and must hold a value, because triggerTokenState posts only when a current
    // value exists.
    private val _tokenState = MutableLiveData(AccessTokenState(TokenState.NONE))
    private val _navigationState = MutableLiveData<LiveDataEvent<NavigationType>>()

    // Resumes the countdown with the time left and keeps the original timestamp. For example, with
    // a 7200 s lifetime and activation 1000 s ago, it runs for 6200 s.
    fun restartTimer() {
        val timerSeconds = getTimerSeconds()
        val timestamp = storePaymentPrefs.timestamp
        val msDiff = System.currentTimeMillis() - timestamp
        // Integer division drops partial seconds, so 1999 ms counts as 1 s.
        val diff = msDiff / 1000
        val reducedTime = timerSeconds - diff
        internalActivateToken(timestamp = timestamp, durationInSeconds = reducedTime)
    }

    private fun restartTimer(durationInSeconds: Long) {
        // clear() disposes the running timer but leaves the container reusable, so an old
        // countdown can't invalidate a newly activated token.
        compositeDisposable.clear()
        // The delay runs on the IO scheduler, and the outcome is delivered on the observer
        // scheduler.
        val disposable = Single.timer(durationInSeconds, TimeUnit.SECONDS, executor)
                .subscribeOn(executor)
                .observeOn(scheduler)
                .subscribe({
                    // A timer that completes and a timer that fails both end in TOKEN_INVALID.
                    invalidateToken()
                }, { throwable ->
                    Log.e(TAG, "Something goes wrong in timer.", throwable)
                    invalidateToken()
                })
        compositeDisposable.add(disposable)
    }

    private fun deleteAllArticles() {
        Log.d(TAG, "Delete all articles.")
        deleteAllArticles.execute(
                onError = { Log.e(TAG, "Error deleting articles.", it) }
        )
    }

    private fun getTimerSeconds(): Long {
        // A stored zero is accepted as a zero-second lifetime; only negative values fall back to
        // 7200.
        return if (storePaymentPrefs.timerSeconds >= 0)
            storePaymentPrefs.timerSeconds
        else
            MAXIMUM_TOKEN_LIFETIME_IN_SECONDS
    }

    // The defaults are evaluated on each call: the stored store id, the current time and the full
    // lifetime.
    private fun internalActivateToken(
            storeId: Long = storePaymentPrefs.storeId,
            timestamp: Long = System.currentTimeMillis(),
            durationInSeconds: Long = getTimerSeconds()
    ) {
        // The preferences are written before the countdown starts, so isTimeElapsed and
        // restartTimer read the new timestamp.
        savePreferences(storeId, timestamp)
        triggerTokenState(TokenState.TOKEN_VALID)
        restartTimer(durationInSeconds = durationInSeconds)
        Log.d(TAG, "Activated token: Store: $storeId")
        Log.d(TAG, "Activated token: Timestamp: $timestamp")
        Log.d(TAG, "Activated token: Duration (sec.): $durationInSeconds")
    }

    // The articles are removed and the state is posted before the preferences are reset; the
    // countdown is cancelled last.
    private fun internalInvalidateToken(tokenState: TokenState) {
        deleteAllArticles()
        triggerTokenState(tokenState)
        storePaymentPrefs.reset()
        compositeDisposable.clear()
        Log.d(TAG, "Invalidate token (now: ${System.currentTimeMillis()}).")
    }

    private fun savePreferences(storeId: Long, timestamp: Long) {
        Log.d(TAG, "Save prefs ($storeId, $timestamp)")
        storePaymentPrefs.storeId = storeId
        storePaymentPrefs.timestamp = timestamp
    }

    private fun triggerNavigationState(navigationType: NavigationType) {
        Log.d(TAG, "Trigger navigation to '$navigationType'.")
        // postValue may be called from any thread, but several posts before the main thread runs
        // deliver only the last one.
        _navigationState.postValue(LiveDataEvent(navigationType))
    }

    private fun triggerTokenState(tokenState: TokenState) {
        _tokenState.value?.let {
            _tokenState.postValue(it.copy(tokenState = tokenState))
        }
    }

    // The first matching branch wins. With a valid stored store 5 and a new id of 7, the articles
    // are deleted, the token is re-activated for 7 and the article scanner opens. An id of -1 with
    // a valid stored token resumes the countdown. An id of -1 with nothing stored resets the token
    // to NONE and opens the start screen.
    fun activateTokenAndNavigate(newStoreId: Long) {
        val timeHasPassed = isTimeElapsed()
        val hasStoredToken = newStoreId != INVALIDATE_STORE_ID
        val resetToken = newStoreId == INVALIDATE_STORE_ID
        val isCurrentTokenStillValid = storePaymentPrefs.storeId != INVALIDATE_STORE_ID && storePaymentPrefs.timestamp != INVALIDATE_TIMESTAMP && !timeHasPassed
        val newStoreIdOverrideCurrentStoreId = storePaymentPrefs.storeId != INVALIDATE_STORE_ID && storePaymentPrefs.storeId != newStoreId && newStoreId != INVALIDATE_STORE_ID

        when {
            // An expired token is invalidated without any navigation event, even when a new store
            // id is supplied.
            timeHasPassed -> invalidateToken()
            isCurrentTokenStillValid && newStoreIdOverrideCurrentStoreId -> {
                deleteAllArticles()
                internalActivateToken(storeId = newStoreId)
                triggerNavigationState(NavigationType.ARTICLE_SCANNER)
            }
            isCurrentTokenStillValid -> {
                if(newStoreId == INVALIDATE_STORE_ID) {
                    restartTimer()
                } else {
                    internalActivateToken(storeId = newStoreId)
                }
                triggerNavigationState(NavigationType.ARTICLE_SCANNER)
            }
            resetToken -> internalInvalidateToken(TokenState.NONE).also {
                triggerNavigationState(NavigationType.START_SCREEN)
            }
            // This branch is reached only when the stored token is not valid and a real id
            // arrives. It still deletes the articles if an old store id differs while the
            // timestamp is -1.
            hasStoredToken -> {
                if (newStoreIdOverrideCurrentStoreId) {
                    deleteAllArticles()
                }
                internalActivateToken(storeId = newStoreId)
                triggerNavigationState(NavigationType.SHEETS)
            }
        }
    }

    fun getNavigation(): LiveData<LiveDataEvent<NavigationType>> = _navigationState

    internal fun getStoreId(): Long = storePaymentPrefs.storeId

    internal fun getTimestamp(): Long = storePaymentPrefs.timestamp

    fun getTokenState(): LiveData<AccessTokenState> = _tokenState

    fun invalidateToken() = internalInvalidateToken(TokenState.TOKEN_INVALID)

    // An unset timestamp never counts as elapsed. Otherwise expiry is the timestamp plus the
    // lifetime in milliseconds, compared strictly.
    fun isTimeElapsed(): Boolean {
        if (storePaymentPrefs.timestamp == INVALIDATE_TIMESTAMP) {
            return false
        }
        val invalidTime = storePaymentPrefs.timestamp + getTimerSeconds() * 1000
        return System.currentTimeMillis() > invalidTime
    }

    // This performs the same teardown as invalidateToken but reports PURCHASED instead of
    // TOKEN_INVALID.
    fun resetToken() = internalInvalidateToken(TokenState.PURCHASED)

    // NONE is the initial state and the state after a reset with id -1; TOKEN_INVALID comes from
    // expiry or the timer, and PURCHASED from resetToken.
    enum class TokenState {
        TOKEN_VALID,
        TOKEN_INVALID,
        NONE,
        PURCHASED
    }

    enum class NavigationType {
        START_SCREEN,
        SHEETS,
        ARTICLE_SCANNER
    }

    // Being a data class lets triggerTokenState replace the state through copy.
    data class AccessTokenState(val tokenState: TokenState)
}
