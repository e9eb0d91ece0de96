/*
 * Decides whether features are enabled and which texts to show, based on the current mandantType.
 * Each value comes from a remote config JSON object that holds one field per mandant plus a
 * "default" field. For each public method, a non-null debug value takes precedence over the remote
 * string. For flags, a key missing from remote config falls back to the Feature's own mandant
 * list. When parsing fails, flags become false, texts become "" and lists become empty.
 */
package eu.alvilio.data.firebase

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.domain.wrapper.RemoteConfigWrapper
import java.io.EOFException

class FeatureConfigImpl(
    private val remoteConfig: RemoteConfigWrapper,
    private val configPreferences: ConfigPreferences,
    private val appPrefs: ApplicationPreferencesRepository,
    private val moshi: Moshi
) : FeatureConfig {

    /**
     * The chosen string, whether debug or remote, is always treated as per-mandant JSON and
     * resolved by getTextByMandant.
     */
    override fun getText(textConfig: TextConfig): String {
        val debugTextConfigValue = getDebugValue(textConfig)
        return if (debugTextConfigValue != null) {
            getTextByMandant(debugTextConfigValue)
        } else {
            val firebaseConfigValue = remoteConfig.getString(textConfig.firebaseKey)
            getTextByMandant(firebaseConfigValue)
        }
    }

    override fun getTextList(textConfig: TextConfig): List<String> {
        val debugTextConfigValue = getDebugValue(textConfig)
        return if (debugTextConfigValue != null) {
            getTextListByMandant(debugTextConfigValue)
        } else {
            val firebaseConfigValue = remoteConfig.getString(textConfig.firebaseKey)
            getTextListByMandant(firebaseConfigValue)
        }
    }

    /**
     * Presence is checked through getAll() so that a key absent remotely uses the local mandant
     * list instead of being parsed as JSON.
     */
    override fun isFeatureEnabled(feature: Feature): Boolean {
        val debugFeatureEnabled = getDebugValue(feature)
        if (debugFeatureEnabled != null) {
            return debugFeatureEnabled
        } else if (remoteConfig.getAll()[feature.firebaseKey] != null) {
            return isRemoteFeatureEnabled(feature)
        } else {
            return isLocalFeatureEnabled(feature)
        }
    }

    /**
     * Local fallback: the flag is on only if the current mandant is listed in
     * enabledForMandantTypeList.
     */
    private fun isLocalFeatureEnabled(feature: Feature): Boolean {
        val currentMandant = appPrefs.mandantType
        return feature.enabledForMandantTypeList.contains(currentMandant)
    }

    private fun getDebugValue(feature: Feature): Boolean? {
        return null
    }

    private fun getDebugValue(textConfig: TextConfig): String? {
        return null
    }

    private fun isRemoteFeatureEnabled(feature: Feature): Boolean {
        val featureConfigValue = remoteConfig.getString(feature.firebaseKey)
        // Only JsonDataException and EOFException (for example, from an empty string) are caught
        // and turn into false; any other exception reaches the caller.
        try {
            // Because MandantFeatureFlag is annotated with @JsonClass(generateAdapter = true),
            // Moshi resolves this to MandantFeatureFlagJsonAdapter.
            val classCheck = moshi.adapter(MandantFeatureFlag::class.java)
            val result = classCheck.fromJson(featureConfigValue)
            val currentMandant = appPrefs.mandantType
            // A mandant entry wins; if it is null or absent, "default" applies, then false.
            // Example: {"tde":null,"default":true} gives true for ALVILIO_DE. UNKNOWN yields a
            // non-null false, so "default" is never used for it.
            return when (currentMandant) {
                MandantType.ALVILIO_DE -> result?.tde
                MandantType.ALVILIO_AT -> result?.tat
                MandantType.ORELL_FUESSLI -> result?.oft
                MandantType.OSIANDER -> result?.osi
                MandantType.UNKNOWN -> false
            } ?: result?.default ?: false
        } catch (e: JsonDataException) {
        } catch (e: EOFException) {
        }
        return false
    }

    /**
     * Unlike the flag path, every exception is swallowed here, and text keeps its initial "".
     * Example: {"osi":"Hallo"} with ALVILIO_DE gives tde null and default null, so the result is
     * "". UNKNOWN gives a non-null "", so it never uses "default".
     */
    private fun getTextByMandant(jsonString: String): String {
        var text = ""
        try {
            val classCheck = moshi.adapter(MandantFeatureText::class.java)
            val result = classCheck.fromJson(jsonString)
            val currentMandant = appPrefs.mandantType
            text = when (currentMandant) {
                MandantType.ALVILIO_DE -> result?.tde
                MandantType.ALVILIO_AT -> result?.tat
                MandantType.ORELL_FUESSLI -> result?.oft
                MandantType.OSIANDER -> result?.osi
                MandantType.UNKNOWN -> ""
            } ?: result?.default ?: ""
        } catch (e: Exception) {
        }
        return text
    }

    /**
     * This mirrors getTextByMandant with lists. Example: {"default":["a","b"]} with OSIANDER finds
     * osi null and returns ["a","b"]. UNKNOWN yields an empty list without consulting "default".
     */
    private fun getTextListByMandant(jsonString: String): List<String> {
        var strings: List<String> = listOf()
        try {
            val classCheck = moshi.adapter(MandantFeatureTextList::class.java)
            val result = classCheck.fromJson(jsonString)
            val currentMandant = appPrefs.mandantType
            strings = when (currentMandant) {
                MandantType.ALVILIO_DE -> result?.tde
                MandantType.ALVILIO_AT -> result?.tat
                MandantType.ORELL_FUESSLI -> result?.oft
                MandantType.OSIANDER -> result?.osi
                MandantType.UNKNOWN -> listOf()
            } ?: result?.default ?: listOf()
        } catch (e: Exception) {
        }
        return strings
    }
}
