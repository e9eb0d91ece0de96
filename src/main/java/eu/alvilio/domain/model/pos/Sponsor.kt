/*
 * Serializable sponsor record with nullable, read-only homepage and name values.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class Sponsor(
    val homepage: String?,
    val name: String?
) : Serializable
