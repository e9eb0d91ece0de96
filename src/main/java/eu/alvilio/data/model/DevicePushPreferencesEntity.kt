package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Device Push Preferences.
 *
 * @param mandants List of Mandants.
 */
@JsonClass(generateAdapter = true)
data class DevicePushPreferencesEntity(
    val mandants: List<MandantPreferencesEntity>?
)
