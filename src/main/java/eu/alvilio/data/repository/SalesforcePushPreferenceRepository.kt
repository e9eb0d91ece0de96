/*
 * Keeps push opt-in values in two places: local user preferences and attributes on the
 * registration manager supplied by the Salesforce provider. Defaults come from a bundled JSON
 * asset, narrowed to the entry whose mandantId equals appPrefs.mandantId and mapped to
 * DevicePreference. That default list supplies the known keys and the fallback value for a key
 * with nothing cached. Reads prefer the cached value, then the default, then "false".
 */
package eu.alvilio.data.repository

import android.content.res.AssetManager
import com.squareup.moshi.Moshi
import eu.alvilio.data.firebase.SalesforceManagerProvider
import eu.alvilio.data.mapper.DevicePreferenceMapper
import eu.alvilio.data.model.DevicePushPreferencesEntity
import eu.alvilio.domain.model.DevicePreference
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class SalesforcePushPreferenceRepository
@Inject constructor(
    private val userPrefs: UserPreferences,
    private val appPrefs: ApplicationPreferencesRepository,
    private val salesforceManagerProvider: SalesforceManagerProvider,
    private val assetManager: AssetManager,
    private val moshi: Moshi,
    private val mapper: DevicePreferenceMapper
) : PushPreferenceRepository {

    // default push preferences bundled with the app assets
    private val devicePushPreferenceEntity: DevicePushPreferencesEntity? by lazy {
        // The lazy delegate parses the asset only on first access and reuses the result
        // afterwards, and fromJson may return null, which later yields empty default lists.
        assetManager.open("push_preferences.json").bufferedReader().use {
            val jsonAdapter = moshi.adapter(DevicePushPreferencesEntity::class.java)
            jsonAdapter.fromJson(it.readText())
        }
    }

    override fun getDefaultPushPreferences(): Observable<DevicePreference> =
            Observable.fromIterable(loadDefaultPushPreferences())


    override fun getPushPreference(key: String): Single<Boolean> =
        Single.create { emitter ->
            val pushPreference = userPrefs.getPushPreference(key)

            // A null or empty cached value falls back to the default, and toBoolean gives true
            // only for "true" in any letter case, so "TRUE" gives true while "yes" or "1" gives
            // false.
            if (pushPreference.isNullOrEmpty()) {
                // no cached push preference so load default
                emitter.onSuccess(loadDefaultPushPreference(key).toBoolean())
            } else {
                // push preference found in cache
                emitter.onSuccess(pushPreference.toBoolean())
            }
        }

    override fun getPushPreferencesKeys(): List<String> =
            loadDefaultPushPreferences().map { it.key }

    override fun setPushPreference(pref: String, value: String): Completable =
            salesforceManagerProvider.getRegistrationManager()
                    .doAfterTerminate {
                        // This runs once the manager Single has terminated, whether with success
                        // or error, so the local value is saved even when the registration manager
                        // cannot be obtained.
                        userPrefs.setPushPreference(pref, value)
                    }
                    .flatMapCompletable { registrationManager ->
                        Completable.create { emitter ->
                            registrationManager.edit()
                                    .setAttribute(pref, value)
                                    .commit()
                            // Completion is signalled straight after commit, without checking any
                            // result from it.
                            emitter.onComplete()
                        }
                    }

    override fun setPushPreferences(prefs: Map<String,String>): Completable =
            salesforceManagerProvider.getRegistrationManager()
                    .flatMapCompletable { registrationManager ->
                        Completable.create { emitter ->
                            prefs.forEach {
                                // Here the local values are written only after the manager has
                                // been obtained, and before the remote attributes are set.
                                userPrefs.setPushPreference(it.key, it.value)
                            }
                            // One editor collects every attribute so all values go out in a single
                            // commit.
                            val editor = registrationManager.edit()
                            prefs.forEach {
                                editor.setAttribute(it.key, it.value)
                            }
                            editor.commit()
                            emitter.onComplete()
                        }
                    }

    // A key missing from the defaults resolves to "false".
    private fun loadDefaultPushPreference(key: String): String =
            loadDefaultPushPreferences().find { key == it.key }?.defaultValue ?: "false"

    // Returns an empty list when the asset parsed to null, no mandant matches, or the optInList is
    // null, and entries the mapper turns into null are dropped.
    private fun loadDefaultPushPreferences(): List<DevicePreference> =
            devicePushPreferenceEntity?.mandants?.find { it.mandantId == appPrefs.mandantId }
                    ?.optInList?.mapNotNull { mapper.mapFromEntity(it) }
                    ?: listOf()
}
