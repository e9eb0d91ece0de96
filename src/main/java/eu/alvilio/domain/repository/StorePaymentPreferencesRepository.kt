package eu.alvilio.domain.repository

import eu.alvilio.domain.model.pos.LocationPoint

/**
 * fakeLocation overrides the real location whenever it is non-null. Set it back to null to use the
 * current location again.
 */
interface StorePaymentPreferencesRepository {

    /**
     * Globally set FakeLocation, if not null it will be used instead of getting current location.
     */
    var fakeLocation: LocationPoint?

    /**
     * Storage accessor for current qrCodes Store.
     */
    var storeId: Long

    /**
     * Pref storage for the timer while paying, time in seconds.
     */
    var timerSeconds: Long

    /**
     * Pref storage for the timeStamp of the exit procedure start.
     */
    var timestamp: Long

    /**
     * Resets the store payment preferences.
     */
    fun reset()
}
