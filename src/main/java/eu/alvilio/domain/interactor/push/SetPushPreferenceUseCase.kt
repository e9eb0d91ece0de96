/*
 * Turns a request to switch one push preference on or off into a checked repository write. The
 * matching default preference supplies the login rule and the tracking key. The login and store
 * checks run before the write, so a rejected request never reaches storage. A notification-enable
 * event is tracked only after an enabling write completes.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.exception.LoginRequiredException
import eu.alvilio.domain.exception.NoFavoriteStoreException
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.model.PushPreferenceArgument
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

class SetPushPreferenceUseCase @Inject constructor(
    private val repository: PushPreferenceRepository,
    private val prefsUser: UserPreferences,
    private val trackingFacade: TrackingFacade,
    private val storeInfoPreferencesController: StoreInfoPreferencesController,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<PushPreferenceArgument>(executor, scheduler) {

    /**
     * If no default preference has the requested key, firstElement is empty and the Completable
     * completes without any write or tracking.
     */
    public override fun buildUseCaseCompletable(params: PushPreferenceArgument): Completable =
        repository.getDefaultPushPreferences()
            .filter { it.key == params.pref }
            .firstElement()
            .flatMapCompletable { pref ->
                if (pref.loginMandatory && !prefsUser.isUserLoggedIn()) {
                    // Thrown inside the mapper, so it reaches subscribers as onError rather than
                    // escaping the call.
                    throw LoginRequiredException()
                }
                if (storeSelectionRequired(params)) {
                    throw NoFavoriteStoreException()
                }
                // The flag is stored as the string "true" or "false".
                repository.setPushPreference(params.pref, params.enabled.toString())
                    .doOnComplete {
                        if (params.enabled) {
                            trackingFacade.trackCustomEvent(CustomEvent.EnableNotification(pref.trackingKey))
                        }
                    }
            }

    /**
     * A store is needed only when enabling "Veranstaltung" while no active store exists; disabling
     * it, or any other key, never needs one.
     */
    private fun storeSelectionRequired(params: PushPreferenceArgument) =
        params.enabled && "Veranstaltung" == params.pref && !storeInfoPreferencesController.hasActiveStore()
}
