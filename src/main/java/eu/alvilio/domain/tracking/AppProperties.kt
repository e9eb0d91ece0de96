/*
 * Holds optional device and version strings, each defaulting to null.
 */
package eu.alvilio.domain.tracking

data class AppProperties(
    val deviceManufactor: String? = null,
    val version: String? = null,
    val appVersion: String? = null,
)
