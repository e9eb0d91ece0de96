/*
 * Checks synchronously whether a store-payment session is still running, using the store id, start
 * timestamp and timer length held in the preferences.
 */
package eu.alvilio.domain.interactor.storepayment

import eu.alvilio.domain.interactor.SyncedUseCase
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository
import javax.inject.Inject

/**
 * Session logic to check whether the user has an active token and therefore valid session.
 */
class HasActiveSessionUseCase @Inject constructor(
    private val storePaymentPrefs: StorePaymentPreferencesRepository
) : SyncedUseCase<Boolean, Unit> {

    companion object {
        const val INVALIDATE_STORE_ID = -1L
        const val INVALIDATE_TIMESTAMP = -1L
        const val MAXIMUM_TOKEN_LIFETIME_IN_SECONDS = 7200L
    }

    override fun execute(params: Unit): Boolean {
        // A -1 in either field means there is no session, so no time check is made.
        if ((storePaymentPrefs.storeId == INVALIDATE_STORE_ID)
            || (storePaymentPrefs.timestamp == INVALIDATE_TIMESTAMP)
        ) {
            return false
        }
        // The timestamp is used as milliseconds. For example, timestamp 1,000,000 with 7200 timer
        // seconds ends at 8,200,000, and the session is active only strictly before that.
        val currentSessionEndedInMilliseconds = storePaymentPrefs.timestamp + getTimerSeconds() * 1000

        return System.currentTimeMillis() < currentSessionEndedInMilliseconds
    }

    private fun getTimerSeconds(): Long {
        // A negative timer falls back to 7200 seconds. Zero is kept, so such a session ends at its
        // own timestamp.
        return if (storePaymentPrefs.timerSeconds >= 0) {
            storePaymentPrefs.timerSeconds
        } else {
            MAXIMUM_TOKEN_LIFETIME_IN_SECONDS
        }
    }
}
