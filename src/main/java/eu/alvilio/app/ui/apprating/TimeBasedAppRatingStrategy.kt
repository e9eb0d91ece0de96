package eu.alvilio.app.ui.apprating

import android.content.Context
import java.util.concurrent.TimeUnit

/**
 * Shows the rate-app prompt once enough time has passed since the app was first used, and again
 * after a waiting period when the prompt was ignored or dismissed. Rating the app, reporting a
 * problem or "do not ask again" stop the prompt for good.
 */
class TimeBasedAppRatingStrategy(
    private val context: Context,
    private val currentTimeInMillis: () -> Long = { System.currentTimeMillis() }
) : IAppRatingStrategy {

    private val prefs
        get() = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    override fun shouldShowRateAppPrompt(): Boolean {
        val prefs = prefs
        if (prefs.getBoolean(PREF_NEVER_ASK_AGAIN, false)) return false
        val now = currentTimeInMillis()
        // The first call starts the clock: the prompt is never shown on the first use.
        val promptAfter = prefs.getLong(PREF_PROMPT_AFTER, -1L)
        if (promptAfter == -1L) {
            prefs.edit().putLong(PREF_PROMPT_AFTER, now + FIRST_PROMPT_DELAY).apply()
            return false
        }
        return now >= promptAfter
    }

    override fun onUserInteraction(userChoice: UserChoice) {
        when (userChoice) {
            UserChoice.NO_SELECTION -> Unit
            // Ignored or dismissed: ask again after the waiting period.
            UserChoice.IGNORE_OR_DISMISS ->
                prefs.edit().putLong(PREF_PROMPT_AFTER, currentTimeInMillis() + REPEAT_PROMPT_DELAY).apply()
            UserChoice.RATE_APP, UserChoice.REPORT_A_PROBLEM, UserChoice.DO_NOT_ASKED_AGAIN ->
                prefs.edit().putBoolean(PREF_NEVER_ASK_AGAIN, true).apply()
        }
    }

    companion object {
        private const val PREF_FILE = "alvilio_xca_app_rating_file"
        private const val PREF_PROMPT_AFTER = "alvilio_xca_app_rating_prompt_after"
        private const val PREF_NEVER_ASK_AGAIN = "alvilio_xca_app_rating_never_ask_again"

        val FIRST_PROMPT_DELAY = TimeUnit.DAYS.toMillis(7)
        val REPEAT_PROMPT_DELAY = TimeUnit.DAYS.toMillis(30)
    }
}
