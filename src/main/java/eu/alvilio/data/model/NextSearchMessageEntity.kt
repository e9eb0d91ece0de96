/*
 * Three nullable strings forming the message object inside NextSearchRootEntity.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextSearchMessageEntity(
    val code: String?,
    val message: String?,
    val timestamp: String?
)
