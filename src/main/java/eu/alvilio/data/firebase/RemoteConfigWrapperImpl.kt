package eu.alvilio.data.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.alvilio.domain.wrapper.RemoteConfigWrapper
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import x4.j_2
import x4.k_2

class RemoteConfigWrapperImpl(private val firebaseRemoteConfig: FirebaseRemoteConfig) : RemoteConfigWrapper {
    /**
     * The Completable never signals an error. It completes once the task started in
     * fetchAndActivate finishes.
     */
    override fun init(resetCache: Boolean): Completable = Completable.create { emitter ->
        if (resetCache) {
            // Fetching continues whether or not the reset succeeds
            firebaseRemoteConfig.v().addOnCompleteListener { fetchAndActivate(emitter) }
                .addOnFailureListener { fetchAndActivate(emitter) }
        } else {
            fetchAndActivate(emitter)
        }
    }

    override fun getAll(): Map<String, k_2> = firebaseRemoteConfig.getAll()

    override fun getString(key: String): String = firebaseRemoteConfig.getString(key)

    /**
     * Builds and applies the settings again on every call. It then completes the emitter when the
     * i() task finishes, without checking the task's result.
     */
    private fun fetchAndActivate(emitter: CompletableEmitter) {
        val builder = j_2.b_2()
        builder.d(5L)
        val configSettings = builder.c()

        firebaseRemoteConfig.w(configSettings)
        firebaseRemoteConfig.i().addOnCompleteListener {
            emitter.onComplete()
        }
    }
}
