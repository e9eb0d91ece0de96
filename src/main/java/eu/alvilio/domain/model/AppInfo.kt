/*
 * Groups device and client identification values, with separate user agent strings for REST and
 * web traffic.
 */
package eu.alvilio.domain.model

data class AppInfo(
    val restUserAgent: String,
    val webUserAgent: String,
    val deviceOsVersion: String,
    val deviceId: String,
    val deviceModel: String,
    val clientName: String,
    val clientVersion: String,
)
