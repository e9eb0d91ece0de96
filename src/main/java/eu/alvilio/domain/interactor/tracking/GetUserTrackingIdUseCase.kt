/*
 * Supplies the user tracking id as an Rx Single, gated on privacy consent and login. The id is
 * cached in user preferences: a cached value is served directly, otherwise it is fetched and then
 * stored, and a refused gate clears the cache.
 */
package eu.alvilio.domain.interactor.tracking

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.repository.TrackingRepository
import eu.alvilio.domain.repository.UserPreferences

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject

class GetUserTrackingIdUseCase @Inject constructor(
    private val trackingRepository: TrackingRepository,
    private val userPreferences: UserPreferences,
    private val dataPrivacyPreferencesRepository: DataPrivacyPreferencesRepository,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<String>(executor, scheduler) {

    private fun updateUsrPrefs(trackingUserId: String?) {
        userPreferences.userTrackingId = trackingUserId
    }

    /**
     * Personal tracking, bug tracking and a logged-in user are all required; if any one is
     * missing, the Single errors.
     */
    override fun buildUseCaseObservable(): Single<String> =
        if (dataPrivacyPreferencesRepository.isPersonalTrackingEnabled
                && dataPrivacyPreferencesRepository.isBugTrackingEnabled
                && userPreferences.isUserLoggedIn()) {
            // fromCallable reads the preference when the Single is subscribed, not when it is
            // built.
            if (userPreferences.userTrackingId != null) Single.fromCallable { userPreferences.userTrackingId }
            else trackingRepository.getUserTrackingId().doOnSuccess { updateUsrPrefs(it) }
        } else {
            updateUsrPrefs(null)
            Single.error(TrackingNotAllowedException())
        }

    class TrackingNotAllowedException : Exception()
}
