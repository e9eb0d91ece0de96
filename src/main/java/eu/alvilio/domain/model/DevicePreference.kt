/*
 * Holds a preference's string value and its default, plus a login flag that defaults to false.
 */
package eu.alvilio.domain.model

data class DevicePreference(
    val key: String,
    val trackingKey: String,
    val description: String,
    val text: String,
    val loginMandatory: Boolean = false,
    val value: String,
    val defaultValue: String,
)
