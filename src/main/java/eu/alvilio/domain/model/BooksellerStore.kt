/*
 * Serializable store record identified by sapId, with three nullable name parts.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class BooksellerStore(
    val sapId: Long,
    val fullName: String?,
    val name: String?,
    val suffix: String?
) : Serializable  {
}
