/*
 * Immutable JSON model of a bonus card with two required string fields.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BonusCardEntity(
    val kartenNummerIntern: String,
    val kartenTyp: String,
)
