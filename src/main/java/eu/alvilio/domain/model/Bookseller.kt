/*
 * Serializable bookseller record: store may be null, and favoriteAuthors and areaOfExpertise
 * default to empty lists when omitted.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Bookseller(
    val store: BooksellerStore?,
    val favoriteAuthors: List<String> = listOf(),
    val areaOfExpertise: List<String> = listOf(),
    val booksellerLevel: Int,
    val id: Int
) : Serializable
