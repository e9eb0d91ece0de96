/*
 * Serializable map coordinate with latitude, longitude and a float accuracy.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class LocationPoint(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
) : Serializable
