/*
 * Opens the system details settings page for this app, using a package-scheme URI built from the
 * context's own package name.
 */
package eu.alvilio.app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

class AppSettingsOpener @Inject constructor(private val context: Context) {
    fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        context.startActivity(intent)
    }
}
