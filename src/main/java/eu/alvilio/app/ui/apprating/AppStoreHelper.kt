package eu.alvilio.app.ui.apprating

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.net.toUri

/**
 * Opens this app's page in the Play Store app, or in the browser when no store app is installed.
 */
object AppStoreHelper {
    private const val PLAY_STORE_DEEP_LINK = "market://details?id="
    private const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="

    fun openAppStorePage(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, (PLAY_STORE_DEEP_LINK + packageName).toUri()))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, (PLAY_STORE_URL + packageName).toUri()))
        }
    }
}
