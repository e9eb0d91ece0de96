package eu.alvilio.ui.chipflow

import eu.alvilio.ui.design.element.chip.VISChipViewState

/**
 * Chip Flow View State class for showing the chips in a flow layout
 *
 * @param chips List of chip view states.
 * @param isMoreButtonVisible Boolean indicating whether the "more" button should be showed.
 */
data class ChipFlowViewState(
    val chips: List<VISChipViewState> = emptyList(),
    val isMoreButtonVisible: Boolean = false
)
