/*
 * Holds a single required item count, menge, for JSON binding.
 */
package eu.alvilio.data.model.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartPositionCountEntity(
    val menge: Int,
)
