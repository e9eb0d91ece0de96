package eu.alvilio.app.ui.rateapp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Manages the tracking of XCA application usage time to determine eligibility
 * for prompting the user to rate the application. This class provides functionality
 * to start and stop session tracking for activities, as well as to cumulatively record
 * the total uptime of the application in SharedPreferences.
 */
class UsageTimeUtil(private val context: Context) {
    /**
     * 0 means no activity is currently being timed. -1 for the session start means tracking has
     * not begun.
     */
    private var lastActivityResumeTime: Long = 0
    private var generalSessionStartTime: Long = -1

    /**
     * Saves the total uptime of the application to SharedPreferences.
     */
    private fun saveTotalUptimeToPrefs(activitySessionTime: Long) {
        val pref = context.getSharedPreferences(PREF_FILE_USAGE_TIME, Context.MODE_PRIVATE)
        // Read-modify-write. For example, a stored 600000 plus 45000 gives 645000.
        val totalTime = pref.getLong(PREF_VALUE_TOTAL_USAGE_TIME, 0) + activitySessionTime
        val editor = pref.edit()
        editor.putLong(PREF_VALUE_TOTAL_USAGE_TIME, totalTime)
        editor.apply()

        Log.i(TAG, "Current total recorded uptime: " + totalTime + "ms")
        // Integer division, so 45999 ms logs as 45s.
        Log.i(TAG, "Current session time: " + getCurrentSessionTime() / 1000 + "s")
    }

    /**
     * Resumes tracking of the application session time.
     */
    fun startSessionTimeTrackingForActivity() {
        val now = System.currentTimeMillis()
        lastActivityResumeTime = now
        // Set only on the first resume, so the session spans later activities until resetCounters.
        if (generalSessionStartTime == -1L) generalSessionStartTime = now
    }

    /**
     * Stops the tracking of the application session time and
     * adds the elapsed activity time to the stored total via the main looper.
     */
    fun finishSessionTimeTrackingForActivity() {
        val now = System.currentTimeMillis()
        // Expects a preceding start call, because lastActivityResumeTime is 0 after each finish.
        val activitySessionTime = now - lastActivityResumeTime
        lastActivityResumeTime = 0
        // The elapsed time is fixed before posting, so the delay does not inflate it. Until the
        // post runs, getApplicationTotalUptime excludes this span.
        Handler(Looper.getMainLooper()).post { saveTotalUptimeToPrefs(activitySessionTime) }
    }

    /**
     * Returns the total accumulated uptime of the application from SharedPreferences.
     * @return The total uptime in milliseconds.
     */
    fun getApplicationTotalUptime(): Long {
        return context.getSharedPreferences(PREF_FILE_USAGE_TIME, Context.MODE_PRIVATE)
            .getLong(PREF_VALUE_TOTAL_USAGE_TIME, 0)
    }

    /**
     * Returns the duration of the current user's session.
     * @return The current session time in milliseconds, or 0 if tracking has not started.
     */
    fun getCurrentSessionTime(): Long {
        if (generalSessionStartTime == -1L) return 0
        return System.currentTimeMillis() - generalSessionStartTime
    }

    fun resetCounters() {
        // The session start goes to now rather than -1, so the session time counts from the reset
        // instead of reading 0.
        generalSessionStartTime = System.currentTimeMillis()
        lastActivityResumeTime = System.currentTimeMillis()
        val editor = context.getSharedPreferences(PREF_FILE_USAGE_TIME, Context.MODE_PRIVATE).edit()
        editor.putLong(PREF_VALUE_TOTAL_USAGE_TIME, 0L)
        editor.apply()
    }

    companion object {
        private const val PREF_FILE_USAGE_TIME = "alvilio_xca_usage_time_file"
        private const val PREF_VALUE_TOTAL_USAGE_TIME = "alvilio_xca_total_usage_time"
        private const val TAG = "UsageTimeUtil"
    }
}
