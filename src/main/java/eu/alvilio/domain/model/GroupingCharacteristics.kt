/*
 * Serializable grouping entry whose text and label stay mutable while its ident number, colors and
 * sort number are fixed.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class GroupingCharacteristics(
    val identNr: Long?,
    var text: String?,
    var label: String?,
    val colors: List<Color>,
    val sortNumber: Int?,
) : Serializable
