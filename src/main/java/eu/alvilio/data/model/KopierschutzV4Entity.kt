/*
 * Holds two nullable texts and a nullable flag, converted by KopierschutzV4EntityJsonAdapter.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KopierschutzV4Entity(
    val text: String?,
    val langtext: String?,
    val kopiergeschuetzt: Boolean?,
)
