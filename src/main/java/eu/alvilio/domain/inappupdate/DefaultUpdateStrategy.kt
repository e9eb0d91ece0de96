/*
 * Limits flexible update prompts by the days elapsed since a first timestamp kept in user
 * preferences. saveUpdateInformation starts that clock only if none is stored. canPerformUpdate
 * allows a prompt on days 1, 3 and 10 and on every later multiple of ten. resetUpdateInformation
 * clears the clock by writing -1 to both values.
 */
package eu.alvilio.domain.inappupdate

import eu.alvilio.domain.repository.UserPreferences
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DefaultUpdateStrategy @Inject constructor(
    private val userPreferences: UserPreferences
) : UpdateStrategy {

    companion object {
        const val MAXIMUM_DAY_INTERVAL = 10
        val DAY_INTERVAL_LIST = listOf(1, 3, 10)
    }

    override fun canPerformUpdate(): Boolean {
        // With nothing saved, a prompt is allowed and nothing is written.
        val inAppUpdateInformation = getInAppUpdateInformation() ?: return true

        val timestampDiff = System.currentTimeMillis() - inAppUpdateInformation.timestamp
        val dayDiff = TimeUnit.MILLISECONDS.toDays(timestampDiff).toInt()
        val isMultipleOfTen = dayDiff > 0 && dayDiff % MAXIMUM_DAY_INTERVAL == 0

        // For example, with the clock saved on day 0 and lastRequestedDay 0, a call on day 3
        // passes and stores 4; a second call on day 3 then fails because 3 < 4.
        if ((dayDiff !in DAY_INTERVAL_LIST && !isMultipleOfTen) || dayDiff < inAppUpdateInformation.lastRequestedDay) {
            return false
        }
        updateInAppUpdateInformation(inAppUpdateInformation.copy(lastRequestedDay = dayDiff + 1))

        return true
    }

    override fun getUpdateType(): UpdateStrategy.UpdateType = UpdateStrategy.UpdateType.FLEXIBLE

    override fun resetUpdateInformation() {
        updateInAppUpdateInformation(null)
    }

    override fun saveUpdateInformation() {
        if (getInAppUpdateInformation() == null) {
            updateInAppUpdateInformation(InAppUpdateElement(
                timestamp = System.currentTimeMillis(),
                lastRequestedDay = 0))
        }
    }

    private fun getInAppUpdateInformation(): InAppUpdateElement? {
        val appUpdateInitialTimestamp = userPreferences.appUpdateInitialTimestamp
        val appUpdateLastRequestedDay = userPreferences.appUpdateLastRequestedDay

        // The -1 written by a reset makes this return null.
        return if (appUpdateInitialTimestamp > 0 && appUpdateLastRequestedDay >= 0) {
            InAppUpdateElement(appUpdateInitialTimestamp, appUpdateLastRequestedDay)
        }
        else {
            null
        }
    }

    private fun updateInAppUpdateInformation(inAppUpdateElement: InAppUpdateElement?) {
        userPreferences.appUpdateInitialTimestamp = inAppUpdateElement?.timestamp ?: -1
        userPreferences.appUpdateLastRequestedDay = inAppUpdateElement?.lastRequestedDay ?: -1
    }
}
