/*
 * Builds the device push-preference list from the repository's default preferences. Each default's
 * value is overridden with the user's stored choice for the same key, if one exists. The mapping
 * runs per emitted item, and toList gathers the items in emission order into one Single, which is
 * empty if no defaults are emitted.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.DevicePreference
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class GetPushPreferencesUseCase @Inject constructor(
        private val userPreferences: UserPreferences,
        private val repository: PushPreferenceRepository,
        @IOScheduler executor: Scheduler,
        @ObserverScheduler scheduler: Scheduler
) : ParameterlessSingleUseCase<List<DevicePreference>>(executor, scheduler) {

    public override fun buildUseCaseObservable(): Single<List<DevicePreference>> {
        return repository.getDefaultPushPreferences().map {
            // A null result means the user stored nothing for this key, and the default entry is
            // emitted unchanged. A non-null result replaces only the value.
            val userPref = userPreferences.getPushPreference(it.key)
            // copy replaces only value and keeps the rest of the default entry.
            if (userPref != null) it.copy(value = userPref) else it
        }.toList()
    }
}
