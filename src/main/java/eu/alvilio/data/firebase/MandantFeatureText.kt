/*
 * Per-mandant texts parsed from remote JSON; a null field falls back to default.
 */
package eu.alvilio.data.firebase

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandantFeatureText(
    val tde: String?,
    val tat: String?,
    val osi: String?,
    val oft: String?,
    val default: String?
)
