/*
 * Holds three nullable integers, each of which may be left unset.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SterneStatistikV4Entity(
    val total: Int?,
    val relativ: Int?,
    val anzahlSterne: Int?
)
