/*
 * Opens PDFs in external viewers. A local file is exposed through a content URI and offered in a
 * chooser, while a remote URL is passed to any app that handles it.
 */
package eu.alvilio.app.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.alvilio.app.R
import eu.alvilio.ui.navigation.PdfOpenerInterface
import java.io.File
import javax.inject.Inject

class PdfFileOpener @Inject constructor(private val context: Context) : PdfOpenerInterface {
    override fun openFromFile(file: File) {
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under one of that provider's configured paths, or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(
            context,
            "eu.alvilio.app",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(fileUri, "application/pdf")
            // Gives the chosen viewer temporary read access to the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        val chooser = Intent.createChooser(
            intent,
            context.getString(R.string.labelPdfFileOpeningInApp)
        )
        context.startActivity(chooser)
    }

    override fun openFromUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            data = Uri.parse(url)
        }
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // When no installed app handles the URL, this shows a dialog with the no-viewer
            // message instead of letting the exception escape.
            MaterialAlertDialogBuilder(context).setTitle(R.string.noPdfViewerInstalledMessage).show()
        }
    }
}
