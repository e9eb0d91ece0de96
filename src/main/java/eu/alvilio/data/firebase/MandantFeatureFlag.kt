/*
 * Per-mandant boolean flag parsed from remote JSON; a null field means no value was given.
 */
package eu.alvilio.data.firebase

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MandantFeatureFlag(
    val tde: Boolean?,
    val tat: Boolean?,
    val osi: Boolean?,
    val oft: Boolean?,
    val default: Boolean?
)
