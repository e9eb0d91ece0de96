package eu.alvilio.data.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.alvilio.domain.wrapper.RemoteConfigWrapper
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class RemoteConfigWrapperImpl(private val firebaseRemoteConfig: FirebaseRemoteConfig) : RemoteConfigWrapper {
    /**
     * The Completable never signals an error. It completes once the task started in
     * fetchAndActivate finishes.
     */
    override fun init(resetCache: Boolean): Completable = Completable.create { emitter ->
        if (resetCache) {
            // Fetching continues whether or not the reset succeeds
            firebaseRemoteConfig.reset().addOnCompleteListener { fetchAndActivate(emitter) }
                .addOnFailureListener { fetchAndActivate(emitter) }
        } else {
            fetchAndActivate(emitter)
        }
    }

    override fun getAll(): Map<String, FirebaseRemoteConfigValue> = firebaseRemoteConfig.getAll()

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    /**
     * Builds and applies the settings again on every call. It then completes the emitter when the
     * fetchAndActivate() task finishes, without checking the task's result.
     */
    private fun fetchAndActivate(emitter: CompletableEmitter) {
        val builder = FirebaseRemoteConfigSettings.Builder()
        builder.setMinimumFetchIntervalInSeconds(5L)
        val configSettings = builder.build()

        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            emitter.onComplete()
        }
    }
}
