/*
 * Deletes one fixed-name subdirectory under the app's cache directory, first logging its absolute
 * path at verbose priority. Any Exception raised while building the path or deleting is caught and
 * logged at error priority, so none reaches the caller. The companion object only builds the two
 * log messages.
 */
package app.core

import android.content.Context
import com.braze.support.deleteFileOrDirectory
import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.Priority.V
import com.braze.support.BrazeLogger.brazelog
import java.io.File

class ImageLoaderCacheCleaner {

    fun clearImageCache(context: Context) {
        try {
            val imageCacheDirectory = context.cacheDir
            // Only this named child is passed for deletion, so other entries in the cache
            // directory are left as they are.
            val lruLegacySubdirectory = File(imageCacheDirectory, "appboy.imageloader.lru.cache")
            brazelog(V) { getCacheDirectoryLogMessage(lruLegacySubdirectory) }
            deleteFileOrDirectory(lruLegacySubdirectory)
        } catch (e: Exception) {
            brazelog(E, e) { deleteFailureMessage }
        }
    }

    companion object {
        private fun getCacheDirectoryLogMessage(lruCacheSubdirectory: File): String {
            return "Deleting lru image cache directory at: " + lruCacheSubdirectory.absolutePath
        }

        private val deleteFailureMessage: String
            get() = "Failed to delete stored data in image loader"
    }
}
