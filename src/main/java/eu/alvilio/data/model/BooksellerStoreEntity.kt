/*
 * Holds a required Long sapId and three optional name strings.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BooksellerStoreEntity(
    val sapId: Long,
    val nameVoll: String?,
    val name: String?,
    val nameZusatz: String?,
)
