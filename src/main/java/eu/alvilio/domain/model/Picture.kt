/*
 * Serializable picture with nullable large, thumbnail and largest strings and a placeholder flag.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Picture(
 val placeholder: Boolean,
 val large: String?,
 val thumbnail: String?,
 val largest: String?
) : Serializable
