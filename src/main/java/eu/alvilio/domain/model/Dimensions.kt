/*
 * Groups four measurements, any of which may be null, and each one carries its own unit.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Dimensions(
    val width: DimensionEntry?,
    val height: DimensionEntry?,
    val weight: DimensionEntry?,
    val length: DimensionEntry?
) : Serializable
