/*
 * Holds one nullable label and value pair, converted by Moshi.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartPositionPersonalInformationEntity(
    val label: String?,
    val value: String?,
)
