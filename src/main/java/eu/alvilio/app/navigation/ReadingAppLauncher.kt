/*
 * Sends the user to an external reading app through its custom-scheme deep links, with fallbacks
 * when the app cannot take them. Each public method builds a VIEW intent and checks that it
 * resolves before starting it. The fallbacks differ: the audiobook library shows an install
 * dialog, openLibrary goes straight to the Play Store, and openReadingLibrary prefers in-app
 * reading when that feature is enabled and otherwise shows the install dialog.
 */
package eu.alvilio.app.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.net.toUri
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.alvilio.app.R
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface
import javax.inject.Inject

class ReadingAppLauncher @Inject constructor(
    private val context: Context,
    private val inAppReadingOpener: InAppReadingOpenerInterface,
    private val featureConfig: FeatureConfig
) {
    private val libraryUri: Uri = "epublishing://library".toUri()
    private val audiobookLibraryUri: Uri = Uri.parse("epublishing://audiobooklibrary")
    /**
     * The reading app's package name, read from resources. It is used both for the installed check
     * and for the store link.
     */
    private val appPackageName: String = context.getString(R.string.data_reading_package)

    private fun canResolveIntent(intent: Intent): Boolean {
        // resolveActivity returns null when no installed activity handles the intent, which lets
        // callers fall back before startActivity would throw.
        return intent.resolveActivity(context.packageManager) != null
    }

    private fun isAppInstalled(): Boolean {
        return try {
            // Only whether this throws matters here: getPackageInfo throws NameNotFoundException
            // when the package is absent.
            context.packageManager.getPackageInfo(appPackageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openPlayStore() {
        val playStoreUri = "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
        val playStoreIntent = Intent(Intent.ACTION_VIEW, playStoreUri)
        context.startActivity(playStoreIntent)
    }

    private fun showInstallDialog(messageResId: Int) {
        MaterialAlertDialogBuilder(context)
            .setMessage(messageResId)
            .setTitle(R.string.dialog_install_reading_app_title)
            .setPositiveButton(R.string.dialog_install) { dialog, _ -> openPlayStore() }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    fun openAudiobookLibrary() {
        val intent = Intent(Intent.ACTION_VIEW, audiobookLibraryUri)
        if (canResolveIntent(intent)) {
            context.startActivity(intent)
        } else {
            showInstallDialog(R.string.dialog_download_audiobook_message)
        }
    }

    fun openLibrary() {
        val intent = Intent(Intent.ACTION_VIEW, libraryUri)
        // Both the package check and the deep-link check must pass. If either fails, the store
        // opens directly, with no dialog.
        when (isAppInstalled() && canResolveIntent(intent)) {
            true -> context.startActivity(intent)
            false -> openPlayStore()
        }
    }

    fun openReadingLibrary() {
        val intent = Intent(Intent.ACTION_VIEW, libraryUri)
        if (canResolveIntent(intent)) {
            context.startActivity(intent)
        } else {
            if (featureConfig.isFeatureEnabled(Feature.IN_APP_READING)) {
                inAppReadingOpener.openInAppReading()
            } else {
                showInstallDialog(R.string.dialog_download_reading_app_message)
            }
        }
    }
}
