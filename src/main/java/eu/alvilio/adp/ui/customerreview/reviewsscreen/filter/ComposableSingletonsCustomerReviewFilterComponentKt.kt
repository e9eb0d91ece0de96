/*
 * Holds one composable lambda that lays out the full-review bottom sheet across the full width,
 * using a fixed filter state where the first flag is false, the count label is "123 Filtered",
 * both sort and filter chips are selected-active and the modal has two empty chip flows.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringValue

object ComposableSingletonsCustomerReviewFilterComponentKt {
    // Bottom sheet content with a fixed sample filter state and no-op chip callbacks
    internal val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Each no-op callback is wrapped in remember so the same lambda instance is passed on
            // every recomposition.
            AllCustomerReviewBottomSheetContent(
                CustomerReviewFilterViewState(
                    false,
                    StringValue("123 Filtered"),
                    VISChipViewState(VISChipState.SELECTED_ACTIVE, StringValue("Sort"), null, 1805L),
                    VISChipViewState(VISChipState.SELECTED_ACTIVE, StringValue("Filter"), null, 7514L),
                    CustomerReviewFilterModalViewState(ChipFlowViewState(), ChipFlowViewState()),
                ),
                remember { { _: Long -> } },
                remember { { _: Long -> } },
            )
        }
    }
}
