/*
 * Serializable named attribute that carries a list of string values.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class DetailAttribute(
    val name: String,
    val values: List<String>,
    ) : Serializable
