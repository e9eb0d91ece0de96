/*
 * Holds an optional text and an optional label, both nullable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextLabelV4Entity(
		val text: String?,
		val label: String?)
