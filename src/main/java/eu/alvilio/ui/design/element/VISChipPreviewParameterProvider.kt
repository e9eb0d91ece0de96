/*
 * Feeds Compose preview tooling five sample chips, each pairing a FilterChipState with a fixed
 * StringValue label.
 */
package eu.alvilio.ui.design.element

import eu.alvilio.ui.utils.StringValue
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class VISChipPreviewParameterProvider : PreviewParameterProvider<VISChipViewState> {
    /**
     * Each entry renders as one preview, in sequence order; the first keeps the default
     * filterChipState.
     */
    override val values: Sequence<VISChipViewState> = sequenceOf(
        VISChipViewState(label = StringValue("Label Unselected")),
        VISChipViewState(filterChipState = FilterChipState.SELECTED_ACTIVE, label = StringValue("Selected")),
        VISChipViewState(filterChipState = FilterChipState.DISABLED, label = StringValue("Disabled")),
        VISChipViewState(filterChipState = FilterChipState.NONEDITABLE, label = StringValue("Noneditable")),
        VISChipViewState(filterChipState = FilterChipState.SHOW_MORE, label = StringValue("Mehr anzeigen")),
    )
}
