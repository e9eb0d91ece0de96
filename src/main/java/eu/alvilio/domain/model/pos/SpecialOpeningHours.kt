/*
 * Serializable special-hours entry with both an hours string and a nested hoursList; only
 * isSpecialClosing (default false) and date can be changed.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class SpecialOpeningHours(
    val weekday: String?,
    val hours: String?,
    val hoursList: List<List<String>>?,
    val description: String?,
    var isSpecialClosing: Boolean = false,
    var date: String?
) : Serializable
