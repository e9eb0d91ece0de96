/*
 * Holds werkId, alleinstellungsMerkmal and a nested WerkGruppierungsMerkmalV4Entity, all nullable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WerkV4Entity(
    val werkId: Long?,
    val alleinstellungsMerkmal: String?,
    val gruppierungsMerkmal: WerkGruppierungsMerkmalV4Entity?,
)
