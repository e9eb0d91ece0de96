package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

/**
 * Entity for mandant preferences.
 */
@JsonClass(generateAdapter = true)
data class MandantPreferencesEntity(
    val mandantId: Int,
    val optInList: List<DevicePreferenceEntity>
)
