/*
 * Decides when the rating prompt is due and records the answer. The prompt is due once session
 * time and stored total usage reach their minimums and the dismissed-version preference does not
 * hold "3.36.0". An ignored prompt restarts the counters, while any other choice writes that
 * string.
 */
package eu.alvilio.app.ui.rateapp

import android.content.Context
import eu.alvilio.app.ui.apprating.IAppRatingStrategy
import eu.alvilio.app.ui.apprating.UserChoice
import javax.inject.Inject

class RateAppUtil @Inject constructor(
    private val context: Context,
    private val usageTimeUtil: UsageTimeUtil
) : IAppRatingStrategy {

    private fun dismissedForThisVersion(): Boolean {
        val pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        val prefsDismissedVersion = pref.getString(PREF_VALUE_VERSION_DISMISSED, "")
        // Only an exact match with the string written by onUserInteraction counts as dismissed.
        return "3.36.0" == prefsDismissedVersion
    }

    override fun onUserInteraction(userChoice: UserChoice) {
        when (userChoice) {
            UserChoice.IGNORE_OR_DISMISS -> {
                // After the reset, both minimums must be reached again from zero.
                usageTimeUtil.resetCounters()
            }
            else -> {
                // Every other choice, NO_SELECTION included, stores the version and so stops
                // further prompts.
                context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                    .edit()
                    .putString(PREF_VALUE_VERSION_DISMISSED, "3.36.0")
                    .apply()
            }
        }
    }

    override fun shouldShowRateAppPrompt(): Boolean {
        // Both times are in milliseconds. With the defaults, the prompt needs 30000 ms (30 s) in
        // this session and 1200000 ms (20 min) of stored total usage.
        return usageTimeUtil.getCurrentSessionTime() >= MINIMUM_SESSION_TIME &&
            usageTimeUtil.getApplicationTotalUptime() >= MINIMUM_TOTAL_USAGE_TIME &&
            !dismissedForThisVersion()
    }

    companion object {
        private const val PREF_VALUE_VERSION_DISMISSED = "alvilio_xca_user_review_dismissed_version"

        private const val MINIMUM_SESSION_TIME_DEFAULT = 30000L
        private const val MINIMUM_TOTAL_USAGE_TIME_DEFAULT = 1200000L

        private const val PREF_FILE = "alvilio_xca_user_review_file"

        /**
         * These vars are read on every check, so changing them at runtime takes effect
         * immediately.
         */
        var MINIMUM_TOTAL_USAGE_TIME: Long = MINIMUM_TOTAL_USAGE_TIME_DEFAULT
        var MINIMUM_SESSION_TIME: Long = MINIMUM_SESSION_TIME_DEFAULT
    }
}
