/*
 * Holds four nullable string lists, which its JSON adapter reads and writes under the same key
 * names.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchulbuchV4Entity(
    val schulformen: List<String>?,
    val klassenstufen: List<String>?,
    val unterrichtsfaecher: List<String>?,
    val bundeslaender: List<String>?,
)
