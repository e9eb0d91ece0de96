/*
 * Serializable colour holding an optional text and an optional hex code string.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Color(
    val text: String?,
    val hexCode: String?,
) : Serializable
