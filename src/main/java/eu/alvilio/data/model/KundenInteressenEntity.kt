/*
 * Holds kundennummer and two nullable lists of nested entries. KundenInteressenEntityJsonAdapter
 * converts it to and from JSON.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KundenInteressenEntity(
    val kundennummer: String?,
    val sortimente: List<KundenInteressenSortimentEntity>?,
    val themen: List<KundenInteressenThemaEntity>?,
)
