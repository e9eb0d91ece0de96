/*
 * Five nullable fields filled from JSON keys of the same names: three Strings, one Double and one
 * Boolean.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationPriceEntity(
    val isoWaehrung: String?,
    val preisDecimal: Double?,
    val uvp: Boolean?,
    val grundpreismenge: String?,
    val ausgangsmenge: String?,
)
