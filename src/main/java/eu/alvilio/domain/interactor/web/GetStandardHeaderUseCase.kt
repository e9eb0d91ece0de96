/*
 * Builds standard request headers whose content depends on whether the user preferences hold an
 * access token.
 */
package eu.alvilio.domain.interactor.web

import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.UserPreferences

import javax.inject.Inject

class GetStandardHeaderUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val appInfoProvider: AppInfoProvider) {


    fun execute(): Map<String, String> {
        val appInfo = appInfoProvider.appInfo
        return mutableMapOf<String, String>().apply {
            // With a token, only the Bearer Authorization header is added; without one, device
            // model, OS version and client version are added instead, so the two sets never mix.
            if (userPreferences.accessToken != null) {
                put("Authorization", "Bearer ${userPreferences.accessToken}")
            } else {
                put("X-DeviceModel", appInfo.deviceModel)
                put("X-DeviceOsVersion", appInfo.deviceOsVersion)
                put("X-ClientVersion", appInfo.clientVersion)
            }
        }
    }
}
