/*
 * Builds one flat key-to-value map from the current push preferences, adds the parameter under
 * "MandantId" and the stored user name under "eMail", and sends the whole map to the repository in
 * one write.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences

import io.reactivex.Completable
import io.reactivex.Scheduler

import javax.inject.Inject

/**
 * Requests the available push preferences and synchronizes them with the backend.
 */
class SyncPushPreferencesUseCase @Inject constructor(
    private val getPushPreferencesUseCase: GetPushPreferencesUseCase,
    private val repository: PushPreferenceRepository,
    private val userPreferences: UserPreferences,
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler
) : CompletableUseCase<String>(executor, scheduler) {

    override fun buildUseCaseCompletable(params: String): Completable =
        getPushPreferencesUseCase.buildUseCaseObservable(Unit)
            .map {
                // toMap keeps the last value for a repeated key, and the copy is made mutable so
                // the two extra entries can be added.
                it.map { preference -> preference.key to preference.value }.toMap().toMutableMap()
                    .apply {
                        // Set after the preferences are copied, so these entries replace any
                        // preference that has the same key.
                        this["MandantId"] = params
                        this["eMail"] = userPreferences.alvilioUserName ?: ""
                    }
            }
            .flatMapCompletable { repository.setPushPreferences(it) }

}
