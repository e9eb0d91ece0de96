/*
 * A mandant feature flag is enabled only when the mandant type stored in application preferences
 * appears in that flag's enabledForMandantTypeList.
 */
package eu.alvilio.domain.interactor.flags

import eu.alvilio.domain.model.MandantType
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import javax.inject.Inject

class IsMandantFeatureFlagEnabledUseCase @Inject constructor(
    private val appPrefs: ApplicationPreferencesRepository,
) {
    fun execute(flag: MandantFeatureFlag): Boolean {
        val mandantType = appPrefs.mandantType
        // An empty list disables the flag for every mandant type.
        return flag.enabledForMandantTypeList.contains(mandantType)
    }
}
