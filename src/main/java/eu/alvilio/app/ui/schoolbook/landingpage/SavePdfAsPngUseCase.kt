package eu.alvilio.app.ui.schoolbook.landingpage

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import eu.alvilio.domain.util.Result
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Renders every page of a picked school list PDF to a PNG file in [filesDir], so the pages can go
 * through the same text recognition as a photographed list. Runs on the calling thread.
 */
class SavePdfAsPngUseCase @Inject constructor() {

    fun execute(pdf: ParcelFileDescriptor, filesDir: File): Result<List<Uri>, Exception> {
        return try {
            PdfRenderer(pdf).use { renderer ->
                val uris = (0 until renderer.pageCount).map { index ->
                    renderer.openPage(index).use { page ->
                        // Twice the page's point size, so small print stays readable for the
                        // recognition.
                        val bitmap = Bitmap.createBitmap(page.width * SCALE, page.height * SCALE, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.WHITE)
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        val file = File(filesDir, "$FILE_PREFIX$index.png")
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        bitmap.recycle()
                        Uri.fromFile(file)
                    }
                }
                Result.Success(uris)
            }
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    private companion object {
        const val SCALE = 2
        const val FILE_PREFIX = "schoolbook_list_page_"
    }
}
