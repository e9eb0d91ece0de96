/*
 * Mutable, serializable holder for a picture's nullable name, type and url.
 */
package eu.alvilio.domain.model.pos

import java.io.Serializable

data class Picture(
    var name: String?,
    var type: String?,
    var url: String?
) : Serializable
