/*
 * Clears the locally stored user value for every push preference key the push preference
 * repository knows.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class ResetLocalPushPreferencesUseCase @Inject constructor(
    private val userRepository: UserPreferences,
    private val pushPreferenceRepository: PushPreferenceRepository
) {

    /**
     * Each key gets setPushPreference(key, null) in turn, on the caller's thread; an empty key
     * list changes nothing.
     */
    fun execute() {
        pushPreferenceRepository
            .getPushPreferencesKeys()
            .forEach { userRepository.setPushPreference(it, null) }
    }
}
