/*
 * Holds a single callback that takes a VISChipViewState, so one object carries the chip click
 * handler.
 */
package eu.alvilio.ui.chipflow

import eu.alvilio.ui.design.element.chip.VISChipViewState

data class ChipFlowEvents(
    val onChipClick: (VISChipViewState) -> Unit
)
