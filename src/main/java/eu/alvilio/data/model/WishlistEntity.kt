/*
 * Wraps the artikelnummern list, its only property, which is not nullable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WishlistEntity(
    val artikelnummern: List<String>,
)
