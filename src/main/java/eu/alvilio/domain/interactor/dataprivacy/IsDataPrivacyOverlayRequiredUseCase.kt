/*
 * Decides whether the data privacy overlay must be shown. The answer is true when the repository
 * reports either an initial or an update requirement.
 */
package eu.alvilio.domain.interactor.dataprivacy

import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import javax.inject.Inject

class IsDataPrivacyOverlayRequiredUseCase @Inject constructor(
    private val dataPrivacyPreferencesRepository: DataPrivacyPreferencesRepository
) {
    /**
     * Short-circuits, so the update check is skipped once the initial check is true.
     */
    fun execute(): Boolean =
        dataPrivacyPreferencesRepository.isDataPrivacyInitiallyRequired() ||
                dataPrivacyPreferencesRepository.isDataPrivacyUpdateRequired()
}
