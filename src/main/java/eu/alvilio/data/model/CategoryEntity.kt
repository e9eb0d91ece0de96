/*
 * Describes one category: linked shop ids, blacklisted filters, and an optional shop type and
 * layout, mapped to and from JSON by Moshi.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryEntity(
    val linkedShopIds: Set<Long>,
    val filterBlacklist: List<String>,
    val shopType: String?,
    val layout: String?
) : Serializable
