/*
 * Opens a chooser to send an email to one address, with optional subject, styled body and attached
 * file; only the address and chooser title are required.
 */
package eu.alvilio.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned

class EmailSender(private val context: Context) {
    @SuppressLint("IntentReset")
    fun send(
        eMailAddress: String,
        eMailChooserTitle: String,
        eMailSubject: String? = null,
        eMailBody: Spanned? = null,
        attachment: Uri? = null
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "plain/text"
        // EXTRA_EMAIL expects an array of recipients, so the single address is wrapped.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(eMailAddress))
        intent.putExtra(Intent.EXTRA_TITLE, eMailChooserTitle)
        eMailSubject?.let {
            intent.putExtra(Intent.EXTRA_SUBJECT, it)
        }
        eMailBody?.let {
            intent.putExtra(Intent.EXTRA_TEXT, it)
        }
        attachment?.let {
            intent.putExtra(Intent.EXTRA_STREAM, it)
        }
        // Wrapping in a chooser lets the user pick the sending app each time.
        context.startActivity(Intent.createChooser(intent, eMailChooserTitle))
    }
}
