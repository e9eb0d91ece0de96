/*
 * Serializable person text tagged with one Type: AUTHOR, INTERPRET, ACTOR or UNKNOWN.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Person(
 val text: String,
 val type: Type
) : Serializable {
    enum class Type {
        AUTHOR,
        INTERPRET,
        ACTOR,
        UNKNOWN
    }
}
