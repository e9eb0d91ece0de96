/*
 * Decides whether an immediate update is required by comparing the app's dot-separated client
 * version with the minimum version read from feature config. Each part is logged along the way.
 */
package eu.alvilio.domain.interactor.appstart

import android.util.Log
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import javax.inject.Inject

class IsImmediateUpdateRequiredUseCase @Inject constructor(
    private val featureConfig: FeatureConfig,
    private val appInfoProvider: AppInfoProvider
) {
    companion object {
        private const val TAG = "Version Information"
        private const val MAJOR_INDEX = 0
        private const val MINOR_INDEX = 1
        private const val PATCH_INDEX = 2
    }

    fun execute(): Boolean {
        val rawMinApiVersions = featureConfig.getText(TextConfig.FORCE_UPDATE_MINIMUM_APP_VERSION).split(".")
        // Parts that are not integers are dropped, so any later parts move to lower indices. A
        // blank config value gives an empty list, which compares as 0.0.0.
        val minApiVersions = rawMinApiVersions.mapNotNull { it.toIntOrNull() }
        Log.i(TAG, "Min Version: $minApiVersions")
        val clientRawVersion = appInfoProvider.appInfo.clientVersion.split(".")
        val clientVersion = clientRawVersion.mapNotNull { it.toIntOrNull() }
        Log.i(TAG, "Current Version: $clientVersion")
        // Major, minor and patch are compared in that order, a missing part counts as 0, and parts
        // past the third are ignored. For example, client 1.2 against minimum 1.2.1 compares patch
        // 0 with 1, so compare is negative and execute returns true.
        val compare = compareValuesBy(clientVersion, minApiVersions,
            { if (it.size > MAJOR_INDEX) it[MAJOR_INDEX] else 0 },
            { if (MINOR_INDEX < it.size) it[MINOR_INDEX] else 0 },
            { if (PATCH_INDEX < it.size) it[PATCH_INDEX] else 0 }
        )
        Log.i(TAG, "Compare Result: $compare")
        return compare < 0
    }
}
