/*
 * Holds a nullable fskAlter number and text, annotated for a Moshi adapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FskV4Entity(
    val fskAlter: Int?,
    val text: String?,
)
