/*
 * Holds three nullable values, two strings and one Boolean, which are exchanged with JSON under
 * their property names.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SerieV4Entity(
    val name: String?,
    val nummer: String?,
    val hatSerienslider: Boolean?,
)
