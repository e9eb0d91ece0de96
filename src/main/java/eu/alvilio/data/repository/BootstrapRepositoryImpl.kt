/*
 * Supplies the Bootstrap configuration from three places in turn: the network through
 * BootstrapAPI, then a serialized copy in app-private storage, then a JSON asset with the same
 * file name. A network success is written to disk before mapping. A failure falls back first to
 * the in-memory copy, if it is still inside the 15-minute window, and then to the local copies. A
 * last-update timestamp, held in a field and mirrored to ApplicationPreferencesRepository, decides
 * that window. checkBootstrapUpdate wraps fetchBootstrap and reports "nothing new" as an error.
 */
package eu.alvilio.data.repository

import android.content.Context
import android.content.res.AssetManager
import android.util.Log

import com.squareup.moshi.Moshi

import eu.alvilio.data.mapper.BootstrapMapper
import eu.alvilio.data.model.BootstrapEntity
import eu.alvilio.data.remote.boostrap.BootstrapAPI
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.BootstrapRepository
import eu.alvilio.domain.wrapper.CrashlyticsWrapper

import io.reactivex.Completable
import io.reactivex.Single

import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import javax.inject.Inject

/**
 * Bootstrap Repository Implementation. Contains all logic to fetch the [BootstrapEntity] from internal
 * storage, remote or assets
 */
class BootstrapRepositoryImpl @Inject internal constructor(private val context: Context,
                                                  private val moshi: Moshi,
                                                  private val assetManager: AssetManager,
                                                  private val applicationPreferencesRepository: ApplicationPreferencesRepository,
                                                  private val crashlyticsRepository: CrashlyticsWrapper,
                                                  private val bootstrapMapper: BootstrapMapper,
                                                  private val bootstrapApi: BootstrapAPI) : BootstrapRepository {

    /**
     *  Cache variable for a bootstrap
     */
    private var bootstrapLastUpdatedTimeStamp: Long = 0L
    /**
     * Read only through getBootstrapCache, so a stale value is treated as if it were absent.
     */
    private var bootstrapCache: Bootstrap? = null

    /**
     * @return  True when the last load is recent enough, i.e. no new load from disk or network needs to be performed
     */
    private fun bootstrapValid(): Boolean = (System.currentTimeMillis() - getBootstrapLastUpdatedTimeStamp()) < BOOTSTRAP_TIMEOUT

    /**
     *  Returns the cached bootstrap if is valid
     */
    private fun getBootstrapCache(): Bootstrap? = if (bootstrapValid()) {
        // Returned only while the timestamp is less than 900000 ms old: loaded at time t, it is
        // still returned at t+899999 and gives null at t+900000. It can also be null inside the
        // window when nothing has been cached in this process.
        bootstrapCache
    } else null

    /**
     *  @return file name of bootstrap
     */
    private fun getBootstrapFile(): String = BOOTSTRAP_FILE_NAME

    /**
     *  @return  Timestamp of last loaded Bootstrap
     */
    private fun getBootstrapLastUpdatedTimeStamp(): Long = if (bootstrapLastUpdatedTimeStamp <= 0) {
        // A field value of 0 or less (at first use, or after clearCache) falls back to the
        // persisted timestamp, so the window can carry over from an earlier process. After
        // clearCache both are 0, so the window is always expired.
        applicationPreferencesRepository.getBootstrapLastUpdateTimestamp()
    } else bootstrapLastUpdatedTimeStamp

    /**
     *  Persists the last timestamp of bootstrap fetching
     */
    private fun setBootstrapLastUpdatedTimeStamp(value: Long) {
        // The field and the preference are written together so that both lookups agree.
        bootstrapLastUpdatedTimeStamp = value
        applicationPreferencesRepository.setBootstrapLastUpdateTimestamp(bootstrapLastUpdatedTimeStamp)
    }

    /**
     *  Tries to read a bootstrap from file system, returns null if no version is found
     */
    private fun readBootstrapFromDisk(): BootstrapEntity? {
        return try {
            Log.d(TAG, "load bootstrap from file system")
            // Uses Java object deserialization despite the .json name, matching what
            // saveBootstrapToDisk writes. A stored object of another type gives null through as?.
            context.openFileInput(getBootstrapFile()).use { fileInputStream ->
                ObjectInputStream(fileInputStream).use { objectInputStream ->
                    objectInputStream.readObject() as? BootstrapEntity
                }
            }
        } catch (e: Exception) {
            // Any failure, including a missing file, gives null, which makes getLocalBootstrap
            // fall back to the asset.
            Log.e(TAG, (e.message ?: "Error"))
            null
        }
    }

    /**
     * Persists a [BootstrapEntity] to the file system
     */
    private fun saveBootstrapToDisk(bootstrapSerializable: BootstrapEntity) {
        try {
            Log.d(TAG, "save bootstrap to file system")
            // MODE_PRIVATE replaces any earlier file.
            context.openFileOutput(getBootstrapFile(), Context.MODE_PRIVATE).use { fileOutputStream ->
                ObjectOutputStream(fileOutputStream).use { objectInputStream ->
                    objectInputStream.writeObject(bootstrapSerializable)
                }
            }
        } catch (e: Exception) {
            // Write errors are only logged, so a failed save does not fail the fetch.
            Log.e(TAG, (e.message ?: "Error"))
        }
    }

    override fun checkBootstrapUpdate(): Single<Bootstrap> {
        val bootstrap = getBootstrapCache()
        // A fetch happens unless the memory cache is present and valid and mandantId is set. For
        // example, a valid cache with mandantId -1 still triggers a fetch.
        return if (!(bootstrap != null && bootstrapValid() && applicationPreferencesRepository.mandantId != -1)) {
            fetchBootstrap().map() {
                // Compared with the cache captured before fetching. When the network fails and
                // fetchBootstrap returns that same cached value, this error is raised too.
                if (it == bootstrap) {
                    throw Throwable("fetched bootstrap is equal to old one, no init necessary")
                } else {
                    it
                }
            }
        } else {
            // A valid cache is reported as an error, not as the cached value.
            Single.error(Throwable("cached bootstrap is still valid"))
        }
    }

    override fun clearCache(): Completable = Completable.fromRunnable {
        // Clears the disk copy, the memory copy and the timestamp, so the next
        // checkBootstrapUpdate always fetches.
        context.deleteFile(BOOTSTRAP_FILE_NAME)
        bootstrapCache = null
        setBootstrapLastUpdatedTimeStamp(0L)
    }

    /**
     *  Fetches the bootstrap. Tries first to load from server, from file system and assets.
     */
    override fun fetchBootstrap(): Single<Bootstrap> = bootstrapApi.getBootstrap(applicationPreferencesRepository.getBootstrapConfigPath())
            .doOnSuccess { bootstrapSerializable -> saveBootstrapToDisk(bootstrapSerializable) }
            .map { bootstrapMapper.mapFromEntity(it) }
            .onErrorReturn {
                // Fallback order: the valid memory cache, then the disk copy, then the asset.
                // Crashlytics gets only errors that are not a missing internet connection.
                getBootstrapCache() ?: run {
                    if (!it.isNoInternetException()) {
                        crashlyticsRepository.logException(Throwable("Failure in Boostrap Loading", it))
                    }
                    getLocalBootstrap()
                }
            }
            .doOnSuccess {
                // The cache is replaced only when the result differs. The timestamp is renewed on
                // every success, including fallback results, which starts a new 15-minute window.
                if (it != getBootstrapCache()) {
                    bootstrapCache = it
                }
                setBootstrapLastUpdatedTimeStamp(System.currentTimeMillis())
            }

    override fun getLocalBootstrap(): Bootstrap? {
        // The disk copy is tried first, and the asset is used only when the disk read gives null.
        val bootstrapSerializable = readBootstrapFromDisk() ?: run {
            Log.d(TAG, "load bootstrap from assets")
            // assetManager.open throws if the asset is missing, and that exception is not caught
            // here.
            val istr: InputStream = assetManager.open(getBootstrapFile())
            val bootstrap = istr.bufferedReader().use { it.readText() }
            // The asset is plain JSON parsed with Moshi, unlike the serialized disk copy, and may
            // parse to null, which makes this method return null.
            moshi.adapter(BootstrapEntity::class.java).fromJson(bootstrap)
        }
        return bootstrapSerializable?.let { bootstrapMapper.mapFromEntity(it) }
    }

    companion object {

        private val TAG = BootstrapRepositoryImpl::class.java.simpleName

        // bootstrap timeout is 900.000 milliseconds, meaning 15 Minutes
        private const val BOOTSTRAP_TIMEOUT: Long = 900000L

        // Name of bootstrap files in assets and file system
        private const val BOOTSTRAP_FILE_NAME = "bootstrap.json"
        private const val BOOTSTRAP_FILE_NAME_INTEG = "bootstrap_integ.json"
    }
}
