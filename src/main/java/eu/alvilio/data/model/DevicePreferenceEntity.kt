/*
 * A device preference with a required key and tracking key, and every other setting nullable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DevicePreferenceEntity(
    val key: String,
    val trackingKey: String,
    val description: String?,
    val text: String?,
    val loginMandatory: Boolean?,
    val defaultValue: String?,
    val platforms: String?,
)
