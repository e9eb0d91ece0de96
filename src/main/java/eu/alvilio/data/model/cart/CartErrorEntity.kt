/*
 * Holds a single non-null string property, grund, serialized with Moshi.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartErrorEntity(
    val grund: String
)
