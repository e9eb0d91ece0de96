/*
 * Holds one shop record read from or written to JSON, with every field nullable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShopV4Entity(
    val identNr: Int?,
    val label: String?,
    val kurzbezeichnung: String?,
    val name: String?,
)
