/*
 * Serializable shop record with a required numeric ident number and optional texts.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Shop(
    val identNr: Long,
    val text: String?,
    val shortSummary: String?,
    val name: String?
) : Serializable
