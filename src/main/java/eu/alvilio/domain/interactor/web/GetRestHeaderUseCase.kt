/*
 * Builds the headers sent with REST requests, each taken from one app info snapshot except the
 * constant gzip content encoding.
 */
package eu.alvilio.domain.interactor.web

import eu.alvilio.domain.interactor.ParameterlessSyncedUseCase
import eu.alvilio.domain.provider.AppInfoProvider

import javax.inject.Inject

class GetRestHeaderUseCase @Inject constructor(
    private val appInfoProvider: AppInfoProvider) : ParameterlessSyncedUseCase<Map<String, String>> {

    override fun execute(): Map<String, String> {
        // App info is read once per call, so every header value comes from the same snapshot; the
        // returned map is read-only.
        val appInfo = appInfoProvider.appInfo
        return mapOf(
                "User-Agent" to appInfo.restUserAgent,
                "Content-Encoding" to "gzip",
                "X-DeviceOsVersion" to appInfo.deviceOsVersion,
                "X-ClientName" to appInfo.clientName,
                "X-ClientVersion" to appInfo.clientVersion,
                "X-DeviceId" to appInfo.deviceId,
                "X-DeviceModel" to appInfo.deviceModel,
                "X-WebUserAgent" to appInfo.webUserAgent
        )
    }
}
