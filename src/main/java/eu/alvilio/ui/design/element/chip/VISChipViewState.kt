/*
 * Holds what a chip displays: its state, label, optional trailing icon and id.
 * createMoreChipViewState builds the show-more chip in the default state with a resource label and
 * id Long.MAX_VALUE, which differs from the default id of 0.
 */
package eu.alvilio.ui.design.element.chip

import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource

data class VISChipViewState(
    val chipState: VISChipState = VISChipState.DEFAULT,
    val label: StringProvider = EmptyString,
    val trailingIconResId: Int? = null,
    val id: Long = 0L
) {
    companion object {
        fun createMoreChipViewState() = VISChipViewState(
            chipState = VISChipState.DEFAULT,
            label = StringResource(AppResources.string.chip_flow_show_more),
            id = Long.MAX_VALUE
        )
    }
}
