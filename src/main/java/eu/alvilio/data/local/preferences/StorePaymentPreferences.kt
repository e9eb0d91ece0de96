/*
 * Keeps state for in-store payment in a private preferences file. That state is a store id, a
 * timestamp and a timer length, each using -1 as its "not set" value, plus an optional location
 * override. The location is split into three float keys, and it is rebuilt only when all three
 * pass range checks. reset() clears the store id, the timestamp and the location, but leaves the
 * timer untouched.
 */
package eu.alvilio.data.local.preferences

import android.content.Context
import androidx.core.content.edit
import eu.alvilio.data.util.AbstractPreferences
import eu.alvilio.domain.model.pos.LocationPoint
import eu.alvilio.domain.repository.StorePaymentPreferencesRepository

class StorePaymentPreferences(
    context: Context
) : AbstractPreferences(
    preferences = context.getSharedPreferences(
        STORE_PAYMENT_PREFS_FILE,
        Context.MODE_PRIVATE
    )
), StorePaymentPreferencesRepository {


    override var storeId by preferences.long(
        key = STORE_ID,
        def = NO_DATA_SET
    )

    override var timestamp by preferences.long(
        key = TIMESTAMP,
        def = NO_DATA_SET
    )

    override var timerSeconds by preferences.long(
        key = TIMER_SECONDS,
        def = NO_DATA_SET
    )

    /**
     * Stored as floats, so latitude and longitude lose precision compared with the Double values
     * in LocationPoint.
     */
    override var fakeLocation: LocationPoint?
        get() {
            val lat = preferences.getFloat(FAKE_LOCATION_LATITUDE, -1f)
            val lng = preferences.getFloat(FAKE_LOCATION_LONGITUDE, -1f)
            val accuracy = preferences.getFloat(FAKE_LOCATION_ACCURACY, -1f)
            // A point is returned only when both coordinates are above zero and accuracy is zero
            // or more. For example, lat 48.2, lng 16.3, accuracy 10 gives a point, while a
            // latitude of -33.9 or the -1 sentinel gives null.
            return if (lat > 0f && lng > 0f && accuracy >= 0f) {
                LocationPoint(latitude = lat.toDouble(), longitude = lng.toDouble(), accuracy = accuracy)
            } else {
                null
            }
        }
        set(value) {
            // A null value writes -1 into all three keys rather than removing them, which the
            // getter then reads back as null.
            preferences.edit {
                putFloat(FAKE_LOCATION_LATITUDE, value?.latitude?.toFloat() ?: -1f)
                putFloat(FAKE_LOCATION_LONGITUDE, value?.longitude?.toFloat() ?: -1f)
                putFloat(FAKE_LOCATION_ACCURACY, value?.accuracy ?: -1f)
            }
        }


    /**
     * timerSeconds is not reset here, so it keeps its value across calls.
     */
    override fun reset() {
        storeId = NO_DATA_SET
        timestamp = NO_DATA_SET
        fakeLocation = null
    }

    companion object {
        private const val STORE_PAYMENT_PREFS_FILE = "store_payment_prefs"

        private const val STORE_ID = "store_id"
        private const val TIMESTAMP = "timestamp"
        private const val TIMER_SECONDS = "timer_seconds"

        private const val FAKE_LOCATION_LATITUDE = "fake_location_latitude"
        private const val FAKE_LOCATION_LONGITUDE = "fake_location_longitude"
        private const val FAKE_LOCATION_ACCURACY = "fake_location_accuracy"

        private const val NO_DATA_SET = -1L
    }

}
