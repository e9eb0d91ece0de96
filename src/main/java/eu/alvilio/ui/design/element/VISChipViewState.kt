/*
 * Holds one chip's filter state, label and id.
 */
package eu.alvilio.ui.design.element

import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider

/**
 * Every field has a default, so previews can pass only a label.
 */
data class VISChipViewState(
    val filterChipState: FilterChipState = FilterChipState.DEFAULT,
    val label: StringProvider = EmptyString,
    val id: Long = 0L
)
