/*
 * Builds a mail intent to the feedback address, with a fixed subject and a body that includes the
 * device manufacturer, model and OS release. It also checks whether any app can handle a bare
 * mailto: send, so the caller can decide whether to offer the option.
 */
package eu.alvilio.app.ui.apprating

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.net.toUri
import eu.alvilio.app.R

/**
 * Writes the "report a problem" mail of the rate-app prompt to the app's feedback address.
 */
object EmailClientHelper {

    /**
     * ACTION_SENDTO with a plain mailto: URI limits handlers to mail apps; recipients go in
     * EXTRA_EMAIL as an array.
     */
    private fun emailIntent(activity: Activity) = Intent(Intent.ACTION_SENDTO, "mailto:".toUri())
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.rate_app_problem_email_address)))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.rate_app_problem_email_subject))
        .putExtra(
            Intent.EXTRA_TEXT,
            activity.getString(R.string.rate_app_problem_email_body, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE)
        )

    /**
     * Uses the same action and URI as the mail intent, without extras, and counts only
     * default-category activities.
     */
    fun isEmailClientInstalled(activity: Activity): Boolean =
        activity.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_SENDTO, "mailto:".toUri()),
            PackageManager.MATCH_DEFAULT_ONLY
        ).isNotEmpty()

    /**
     * Throws ActivityNotFoundException when no mail app is present, so check
     * isEmailClientInstalled first.
     */
    fun sendProblemEmail(activity: Activity) {
        activity.startActivity(emailIntent(activity))
    }
}
