/*
 * Persists the user's bug-tracking and personal-tracking choices, then reapplies them to tracking,
 * Crashlytics and remote config in that order. The flags are saved first, so each later step can
 * read the new values.
 */
package eu.alvilio.domain.interactor.dataprivacy

import eu.alvilio.domain.interactor.appstart.InitRemoteConfigUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class SetDataPrivacyFlagsUseCase @Inject constructor(
    private val dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    private val trackingFacade: TrackingFacade,
    private val crashlyticsWrapper: CrashlyticsWrapper,
    private val initRemoteConfigUseCase: InitRemoteConfigUseCase,
    private val mandant: Mandant,
) {
    suspend fun execute(
        isBugTrackingEnabled: Boolean,
        isPersonalTrackingEnabled: Boolean
    ) {
        // Must run before the steps below, which act on the stored privacy flags rather than on
        // these arguments.
        dataPrivacyPreferences.setDataPrivacyFlags(
            isBugTrackingEnabled,
            isPersonalTrackingEnabled
        )

        // Set correct tracking state
        trackingFacade.initTrackingIfPermitted(mandant)

        // Check crashlytics state
        crashlyticsWrapper.enableOrDisable()

        // Update remote config
        initRemoteConfigUseCase.buildUseCaseObservable(false).await()
    }
}
