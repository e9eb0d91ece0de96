/*
 * Opens the system share sheet for an article with a text body, a subject and a title, and
 * attaches the cover image when a cover URL exists. Both shareArticle overloads end in the second
 * one. It builds the send intent, then either starts the chooser at once or first loads the cover
 * with Glide, writes it to the cache directory and attaches it as a content URI. Failures on the
 * cover path are logged and the chooser still opens.
 */
package share

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.util.Log
import androidx.core.content.FileProvider
import eu.alvilio.app.R
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Mandant
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface
import eu.alvilio.ui.utils.glide.loadImageWithGlide
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ShareArticleOpener(
    private val context: Context,
    private val mandant: Mandant,
    private val shareArticleHelper: ShareArticleHelper,
) : ShareArticleOpenerInterface {

    /**
     * The cover URL is computed first, but an article without matNr shares nothing at all.
     */
    override fun shareArticle(article: Article) {
        val coverUrl = article.getCoverUrl(CoverSize.SIZE_INDEX_THUMBNAIL)
        article.matNr?.let {
            shareArticle(it, article.title, coverUrl)
        }
    }

    /**
     * Only the body passes through escapeForHtml; the subject and the EXTRA_TITLE use the raw
     * title.
     */
    override fun shareArticle(matNr: String, title: String, coverUrl: String?) {
        val subject = context.getString(R.string.share_subject_article, title)
        val textBody = shareArticleHelper.buildShareText(
            title = escapeForHtml(title),
            matNr = matNr,
            mandant = mandant
        )

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, textBody)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TITLE, title)
        }

        // Without a cover the text is shared immediately; otherwise the chooser opens only after
        // Glide reports success or error.
        if (coverUrl != null) {
            loadCoverAndShare(coverUrl, shareIntent)
        } else {
            startChooser(shareIntent)
        }
    }

    /**
     * Example: "Öl & Bär – Teil 1" becomes "Öl &amp; Bär – Teil 1". Only an en dash with a space
     * on each side is kept. A bare one is escaped.
     */
    private fun escapeForHtml(input: String): String {
        // umlauts, ß and the en dash are masked so that escapeHtml leaves them as they are
        return Html.escapeHtml(
            input
                .replace("Ä", "Ae_")
                .replace("Ü", "Ue_")
                .replace("Ö", "Oe_")
                .replace("ä", "ae_")
                .replace("ü", "ue_")
                .replace("ö", "oe_")
                .replace("ß", "ss_")
                .replace(" – ", "ndash_")
        )
            .replace("Ae_", "Ä")
            .replace("Ue_", "Ü")
            .replace("Oe_", "Ö")
            .replace("ae_", "ä")
            .replace("ue_", "ü")
            .replace("oe_", "ö")
            .replace("ss_", "ß")
            .replace("ndash_", " – ")
    }

    /**
     * Every share writes to the same file, cacheDir/article_cover/cover.jpg, replacing the
     * previous cover. Write errors are only logged, and a null bitmap writes nothing, yet a
     * content URI is still returned. getUriForFile throws if the provider for this authority does
     * not cover the path; shareWithCover catches that.
     */
    private fun saveCoverToUri(context: Context, bitmap: Bitmap?): Uri {
        val imagePath = File(context.cacheDir.toString(), "article_cover")
        // mkdir returns false when the folder already exists, which is fine here.
        imagePath.mkdir()
        val imageFile = File(imagePath, "cover.jpg")
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(imageFile)
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage, e)
        } finally {
            try {
                fileOutputStream?.close()
            } catch (e: IOException) {
                Log.e(TAG, e.localizedMessage, e)
            }
        }
        return FileProvider.getUriForFile(context, "eu.alvilio.app", imageFile)
    }

    private fun startChooser(shareIntent: Intent) {
        // Uses the activity-start path of the given context, so that context must be able to start
        // activities.
        val chooser = Intent.createChooser(shareIntent, context.getString(R.string.detail_share_provider_title))
        context.startActivity(chooser)
    }

    private fun loadCoverAndShare(coverUrl: String, shareIntent: Intent) {
        loadImageWithGlide(context, coverUrl, object : InteractionListener<Bitmap> {
            override fun onSuccess(model: Bitmap) {

                fun shareWithCover(bitmap: Bitmap?) {
                    try {
                        val contentUri = saveCoverToUri(context, bitmap)
                        // We want the cover to be transferred with the share intent
                        shareIntent.clipData = ClipData.newRawUri(null, contentUri)
                        // Lets the app picked in the chooser read the cover through the content
                        // URI set as clip data.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startChooser(shareIntent)
                    } catch (e: Exception) {
                        Log.e(TAG, e.localizedMessage, e)
                        // Any failure while saving or attaching falls back to sharing without the
                        // cover set.
                        startChooser(shareIntent)
                    }
                }

                shareWithCover(model)
            }

            // A failed image load still shares, just without a cover.
            override fun onError(error: Throwable) {
                Log.e(TAG, error.localizedMessage, error)
                startChooser(shareIntent)
            }
        })
    }

    companion object {
        private val TAG = ShareArticleOpener::class.java.name
    }
}
