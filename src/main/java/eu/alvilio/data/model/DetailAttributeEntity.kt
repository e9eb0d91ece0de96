/*
 * A named attribute that holds a list of string values under wert.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailAttributeEntity(
    val name: String, 
    val wert: List<String>,
)
