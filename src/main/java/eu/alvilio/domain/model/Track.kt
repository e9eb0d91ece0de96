/*
 * Holds one CD track by disc and track number, with a sample that may be null.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Track(val cdNr: Int, val trackNr: Int, val title: String, val duration: String, val  sample: Sample?): Serializable
