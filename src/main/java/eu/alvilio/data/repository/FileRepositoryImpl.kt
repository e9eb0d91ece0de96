/*
 * Downloads a URL through DownloadFileAPI and streams the response body into a "downloads" folder
 * under the app cache directory, emitting the written File. The file is named after the URL's last
 * path segment, with the response content subtype added as an extension when it is not already
 * there. It fails with SecurityException if the folder cannot be created or the resolved file
 * would land outside it.
 */
package eu.alvilio.data.repository

import android.content.Context
import android.net.Uri
import eu.alvilio.data.remote.generic.DownloadFileAPI
import eu.alvilio.domain.repository.FileRepository
import io.reactivex.Single
import okio.buffer
import okio.sink
import java.io.File
import javax.inject.Inject

class FileRepositoryImpl @Inject constructor(
    private val downloadFileAPI: DownloadFileAPI,
    private val context: Context
) : FileRepository {
    override fun download(url: String): Single<File> {
        return downloadFileAPI.download(url)
            .flatMap {
                val outputDir = File(context.cacheDir, "downloads")
                if (outputDir.exists() || outputDir.mkdir()) {
                    val subtype = it.contentType()?.subtype

                    val fileName = Uri.parse(url).lastPathSegment ?: "alvilio.pdf"

                    val outputFile = File(
                        outputDir,
                        if (!subtype.isNullOrBlank() && !fileName.endsWith(".$subtype")) "$fileName.$subtype" else fileName
                    )

                    // The separator is appended so that a sibling such as "downloads2" does not
                    // pass the prefix test. A name containing ".." segments that resolves outside
                    // the folder is rejected before anything is written.
                    if (!outputFile.canonicalPath.startsWith(outputDir.canonicalPath + File.separator)) {
                        return@flatMap Single.error<File>(SecurityException())
                    }

                    // use closes the sink even if writeAll throws, and that error then fails the
                    // Single.
                    val sink = outputFile.sink().buffer()
                    sink.use { s ->
                        s.writeAll(
                            it.source()
                        )
                    }

                    Single.just(outputFile)
                } else {
                    Single.error(SecurityException())
                }
            }
    }
}
