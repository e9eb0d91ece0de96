/*
 * Holds five optional string lists; its JsonClass annotation makes Moshi use
 * MandantFeatureTextListJsonAdapter for this type.
 */
package eu.alvilio.data.firebase

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandantFeatureTextList(
    val tde: List<String>?,
    val tat: List<String>?,
    val osi: List<String>?,
    val oft: List<String>?,
    val default: List<String>?
)
