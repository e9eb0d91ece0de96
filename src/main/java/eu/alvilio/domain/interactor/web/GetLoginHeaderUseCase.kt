/*
 * Builds the header map for login requests from the OAuth client id and secret in application
 * preferences, a fixed scope value, and the client name and device id from the current app info.
 */
package eu.alvilio.domain.interactor.web

import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase
import eu.alvilio.domain.provider.AppInfoProvider
import eu.alvilio.domain.repository.ApplicationPreferencesRepository

import javax.inject.Inject

class GetLoginHeaderUseCase @Inject constructor(
    private val applicationPreferences: ApplicationPreferencesRepository,
    private val appInfoProvider: AppInfoProvider) : ParameterlessSyncedUseCase<Map<String, String>> {

    override fun execute(): Map<String, String> {
        val appInfo = appInfoProvider.appInfo
        return mutableMapOf<String, String>().apply {
            put("OAuthClientId", applicationPreferences.clientId())
            put("OAuthClientSecret", applicationPreferences.clientSecret())
            // The scope is a constant, space-separated value that does not depend on preferences
            // or device.
            put("OAuthAuthorizationScope", "SCOPE_BOSH SCOPE_BUCHDE SCOPE_LOGIN")
            put("X-ClientName", appInfo.clientName)
            put("AppDeviceId", appInfo.deviceId)
        }
    }
}
