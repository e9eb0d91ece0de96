/*
 * Pairs a Double measurement with its unit string; it is Serializable so that Dimensions can be
 * serialized too.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class DimensionEntry(
    val value: Double,
    val unit: String
) : Serializable
