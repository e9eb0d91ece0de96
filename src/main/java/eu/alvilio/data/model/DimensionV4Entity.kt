/*
 * Holds a nullable Double wert and a nullable String einheit, with a Moshi-generated JSON adapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DimensionV4Entity(
    val wert: Double?,
    val einheit: String?,
)
