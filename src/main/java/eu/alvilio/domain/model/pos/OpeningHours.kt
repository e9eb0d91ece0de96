/*
 * Serializable opening-hours entry where every field, including the nested hours list, may be
 * null.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class OpeningHours(
    val weekday: String?,
    val hours: String?,
    val hoursList: List<List<String>>?,
    val description: String?,
) : Serializable
