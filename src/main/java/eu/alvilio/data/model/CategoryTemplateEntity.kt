/*
 * Serializable category template with a required filter blacklist and an optional shop type and
 * layout.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryTemplateEntity(
    val filterBlacklist: List<String>,
    val shopType: String?,
    val layout: String?,
) : Serializable
