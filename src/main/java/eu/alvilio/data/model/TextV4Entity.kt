/*
 * Holds one nullable text; declared open so it can be subclassed.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class TextV4Entity(
		val text: String?)
