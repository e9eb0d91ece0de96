/*
 * Serializable, read-only store characteristic with nullable type, title and description.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class StoreCharacteristics(
    val type: String?,
    val title: String?,
    val description: String?
) : Serializable
