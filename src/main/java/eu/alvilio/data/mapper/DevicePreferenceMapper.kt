/*
 * Turns a nullable stored device preference into the domain DevicePreference. A null input gives
 * null, missing text fields become empty strings, and a missing login flag becomes false.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.DevicePreferenceEntity
import eu.alvilio.domain.model.DevicePreference
import javax.inject.Inject

class DevicePreferenceMapper @Inject constructor() {

    fun mapFromEntity(entity: DevicePreferenceEntity?): DevicePreference? {

        return entity?.let {
            // value starts out equal to defaultValue, because both are read from the entity's
            // defaultValue.
            DevicePreference(
                key = entity.key,
                trackingKey = entity.trackingKey,
                description = entity.description.orEmpty(),
                text = entity.text.orEmpty(),
                loginMandatory = entity.loginMandatory ?: false,
                value = entity.defaultValue.orEmpty(),
                defaultValue = entity.defaultValue.orEmpty()
            )
        }
    }
}
