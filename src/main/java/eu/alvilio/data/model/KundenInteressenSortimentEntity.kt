/*
 * Holds a nullable name and a nullable Long id for one sortimente entry.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KundenInteressenSortimentEntity(
    val name: String?,
    val id: Long?,
)
