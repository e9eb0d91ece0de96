/*
 * Decides whether push is active. This needs the post notification permission plus at least one
 * push preference key whose stored user value is "true".
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.provider.PermissionProvider
import eu.alvilio.domain.repository.PushPreferenceRepository
import eu.alvilio.domain.repository.UserPreferences
import javax.inject.Inject

class IsPushServiceActivatedUseCase @Inject constructor(
    private val prefsUser: UserPreferences,
    private val permissionProvider: PermissionProvider,
    private val pushPreferenceRepository: PushPreferenceRepository
) {
    /**
     * The permission is checked first; without it, && short-circuits and no preference is read.
     */
    fun execute(): Boolean =
        permissionProvider.hasPermission(PermissionProvider.Permission.POST_NOTIFICATION) &&
            pushPreferenceRepository.getPushPreferencesKeys().any {
                // Empty keys are skipped, and only the exact string "true" counts. For example,
                // keys ["", "news"] with news set to "true" give true, while "TRUE" or null give
                // false, as does an empty key list.
                it.isNotEmpty() && prefsUser.getPushPreference(it) == "true"
            }
}
