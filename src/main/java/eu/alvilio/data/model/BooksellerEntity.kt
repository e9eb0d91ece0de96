/*
 * JSON model of a bookseller; id and bewerterLevel are required, while the store and both lists of
 * string maps are optional.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksellerEntity(val filiale: BooksellerStoreEntity?, val experteFuer: List<Map<String, String>>?, val bewerterLevel: Int,
                            val id: Int, val lieblingsautoren: List<Map<String, String>>?)
