/*
 * Draws the filter header of a customer review list and the sheet content for choosing a sort
 * order and a star filter, both read from one CustomerReviewFilterViewState. The header shows a
 * review count label and the current sort and filter chips, and it reports taps through callbacks
 * that take no arguments. The sheet content lists the sort and star chips from
 * filterModalViewState and reports the id of the tapped chip. Neither composable keeps state of
 * its own, so a selection appears only after the caller updates the view state and recomposition
 * runs. Two previews render both parts with sample data.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.chipflow.ChipFlow
import eu.alvilio.ui.chipflow.ChipFlowEvents
import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.design.element.accordion.AccordionStyle
import eu.alvilio.ui.design.element.accordion.VISAccordion
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.chip.ChipStyle
import eu.alvilio.ui.design.element.chip.VISChip
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.design.theme.PreviewVISTheme
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

import kotlinx.collections.immutable.persistentListOf

/**
 * Header row for the review list. Both chip taps reach the caller without any id, so the caller
 * decides what to show next. The caller's modifier is applied only to the outer Column, with the
 * default horizontal padding added to it.
 */
@Composable
fun CustomerReviewFilterComponent(
    state: CustomerReviewFilterViewState,
    onSortChipClick: () -> Unit,
    onFilterChipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.global_padding_default)),
        verticalArrangement = Arrangement.Top
    ) {
        // The count label is resolved against the current Context, so it can be either a plain
        // string or a resource-backed StringValue.
        Text(
            text = state.reviewsCountLabel.resolve(LocalContext.current),
            style = VISTheme.typography.textStandardStrong,
            textAlign = TextAlign.End,
            modifier = Modifier.wrapContentWidth()
        )
        // wrapContentSize keeps the two chips at their natural width, spaced 8dp apart, and they
        // do not stretch across the header.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = 8.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The sort chip and the filter chip both use the CUSTOMER_REVIEWS_ALL component and
            // differ only in their interaction string. The sheet's ChipFlows reuse the same two
            // strings under the overlay component, which lets the two surfaces be told apart.
            VISChip(
                visChipViewState = state.sortChipViewState,
                style = ChipStyle.filter,
                onClick = { onSortChipClick() },
                clickEventParameter = ClickEventParameter(
                    component = Component.CUSTOMER_REVIEWS_ALL,
                    interaction = "sortieren",
                ),
            )
            VISChip(
                visChipViewState = state.filterChipViewState,
                style = ChipStyle.filter,
                onClick = { onFilterChipClick() },
                clickEventParameter = ClickEventParameter(
                    component = Component.CUSTOMER_REVIEWS_ALL,
                    interaction = "filter-sterne",
                ),
            )
        }
    }
}

/**
 * Sheet body with two sections. In each one, tapping a chip passes that chip's id to the matching
 * callback. For example, tapping the chip with id 3 in the sort section calls onSortChipClick(3).
 */
@Composable
fun AllCustomerReviewBottomSheetContent(
    viewState: CustomerReviewFilterViewState,
    onSortChipClick: (id: Long) -> Unit,
    onFilterChipClick: (id: Long) -> Unit,
) {
    // The column is capped at 80 percent of the height offered by its parent. With 800dp available
    // it takes 640dp.
    Column(
        modifier = Modifier
            .fillMaxHeight(fraction = 0.8f)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.all_review_all_reviews_filter_title),
            style = VISTheme.typography.headlineMedium,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp),
        )

        // Both accordions start expanded, so the two chip groups are visible as soon as the sheet
        // opens.
        VISAccordion(
            style = AccordionStyle.standard,
            title = StringResource(R.string.all_review_all_reviews_filter_sorting),
            expandedInitially = true,
        ) {
            // The callback receives the tapped chip's view state and sends only its id upward. The
            // caller has to map that id back to a sort option.
            ChipFlow(
                viewState = viewState.filterModalViewState.sortChips,
                events = ChipFlowEvents(onChipClick = {
                    onSortChipClick(it.id)
                }),
                clickEventParameter = ClickEventParameter(
                    component = Component.CUSTOMER_REVIEWS_FILTER_OVERLAY,
                    interaction = "sortieren",
                )
            )
        }

        VISAccordion(
            style = AccordionStyle.standard,
            title = StringResource(R.string.all_review_all_reviews_filter_stars),
            expandedInitially = true,
        ) {
            // Star filter chips work the same way as the sort chips, but their ids go to
            // onFilterChipClick.
            ChipFlow(
                viewState = viewState.filterModalViewState.filterChips,
                events = ChipFlowEvents(onChipClick = {
                    onFilterChipClick(it.id)
                }),
                clickEventParameter = ClickEventParameter(
                    component = Component.CUSTOMER_REVIEWS_FILTER_OVERLAY,
                    interaction = "filter-sterne",
                )
            )
        }
    }
}

/**
 * Renders the header once for each state supplied by
 * CustomerReviewFilterViewStateParameterProvider, at a fixed width of 320dp.
 */
@Preview(showBackground = true, backgroundColor = 0xFF_FFFFFF, widthDp = 320)
@Composable
private fun Preview_CustomerReviewFilterComponent(
    @PreviewParameter(CustomerReviewFilterViewStateParameterProvider::class) viewState: CustomerReviewFilterViewState,
) {
    PreviewVISTheme {
        CustomerReviewFilterComponent(
            state = viewState,
            onSortChipClick = {},
            onFilterChipClick = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF_FFFFFF,
    group = "CustomerReviewFilter",
    name = "Bottom sheet content",
)
@Composable
private fun Preview_BottomSheetContent(
) {
    PreviewVISTheme {
        // Sample state with isLoading set to false. The header chips both use id 1, the sort chips
        // use ids 1 to 4 and the star chips use ids 1 to 5. Ids only need to be distinct within
        // one ChipFlow, since each flow reports to its own callback.
        val viewState = CustomerReviewFilterViewState(
            isLoading = false,
            reviewsCountLabel = StringValue("11 Bewertungen"),
            sortChipViewState = VISChipViewState(id = 1, label = StringValue("Aktuelle")),
            filterChipViewState = VISChipViewState(id = 1, label = StringValue("Alle Sterne")),
            filterModalViewState = CustomerReviewFilterModalViewState(
                sortChips = ChipFlowViewState(
                    chips = persistentListOf(
                        VISChipViewState(id = 1, label = StringValue("Aktuellste")),
                        VISChipViewState(id = 2, label = StringValue("Älteste")),
                        VISChipViewState(id = 3, label = StringValue("Bestbewertet")),
                        VISChipViewState(id = 4, label = StringValue("Schlechtestbewertet")),
                    )
                ),
                filterChips = ChipFlowViewState(
                    chips = persistentListOf(
                        VISChipViewState(id = 1, label = StringValue("1 Stern")),
                        VISChipViewState(id = 2, label = StringValue("2 Sterne")),
                        VISChipViewState(id = 3, label = StringValue("3 Sterne")),
                        VISChipViewState(id = 4, label = StringValue("4 Sterne")),
                        VISChipViewState(id = 5, label = StringValue("5 Sterne")),
                    )
                ),
            )
        )
        // The no-op callbacks mean that taps in the preview change nothing, because nothing
        // rebuilds viewState.
        AllCustomerReviewBottomSheetContent(
            viewState = viewState,
            onSortChipClick = {},
            onFilterChipClick = {},
        )
    }
}
