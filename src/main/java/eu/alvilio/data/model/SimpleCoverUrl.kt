/*
 * Wraps a single nullable uri string read from or written to JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleCoverUrl(
    val uri: String?,
)
