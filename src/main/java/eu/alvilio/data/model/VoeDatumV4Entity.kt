/*
 * Three nullable Int fields that VoeDatumV4EntityJsonAdapter reads and writes.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoeDatumV4Entity(
    val tag: Int?,
    val monat: Int?,
    val jahr: Int?
)
