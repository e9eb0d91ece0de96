/*
 * Records one id's favorisiert flag and letzteBearbeitungTimestamp string; none may be null.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleFavoriteBooksellerProfileEntity(
    val id: Long,
    val favorisiert: Boolean,
    val letzteBearbeitungTimestamp: String,
)
