/*
 * Renders a list of chip view states as a wrapping row of chips. ChipFlow turns each chip state
 * into a VISChip, choosing its style by id, and passes them to CustomFlowRowLayout. That layout's
 * measure policy converts the spacings to pixels and hands every measurable, the constraints and
 * the optional line limit to ChipPlacer.computeChipPlaces. It then sizes itself to the full max
 * width and the lowest chip bottom, and places each chip at its computed x and y. A preview builds
 * chip states from a fixed label list, using each index as the id.
 */
package eu.alvilio.ui.chipflow

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.chip.ChipStyle
import eu.alvilio.ui.design.element.chip.VISChip
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringValue

/**
 * Preview labels repeat, but ids come from list positions, so repeated labels still get distinct
 * ids.
 */
private val testStrings = listOf(
    "Fremdsprachige Bücher", "Schule & Lernen", "Manga", "New Adult",
    "BookTok", "Cartoon", "Bücher-R", "Romane & Erzähl.", "Erotik", "Krimis & Thriller", "Krimis & Thriller",
    "Krimis & Thriller", "Krimis ", "Krimis ", "Fremdsprachige Bücher", "Schule & Lernen",
    "Manga", "New Adult", "BookTok", "Cartoon", "Bücher-R", "Romane & Erzähl.", "Erotik", "Krimis & Thriller",
    "Krimis & Thriller", "Krimis & Thriller", "Krimis ", "Krimis ",
    "Erotik", "Krimis & Thriller", "Krimis & Thriller", "Krimis & Thriller", "Krimis ", "Krimis ",
    "Krimis & Thriller", "Krimis ", "Krimis ", "Krimis 1", "Krimis not visible", "MORE CHIP"
)

@Composable
fun ChipFlow(
    modifier: Modifier = Modifier,
    viewState: ChipFlowViewState,
    events: ChipFlowEvents,
    horizontalItemSpacer: Dp = 8.dp,
    verticalItemSpacer: Dp = 0.dp,
    maxLines: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    CustomFlowRowLayout(
        modifier = modifier,
        horizontalItemSpacer = horizontalItemSpacer,
        verticalItemSpacer = verticalItemSpacer,
        maxLines = maxLines,
    ) {
        viewState.chips.forEach { visChipViewState ->

            // A chip with id Long.MAX_VALUE is rendered as the "show more" chip
            val chipStyle = when (visChipViewState.id) {
                Long.MAX_VALUE -> ChipStyle.showMore
                else -> ChipStyle.filter
            }
            // The 8 dp top padding is part of each chip's measured size, so it adds to any
            // verticalItemSpacer between rows.
            val chipModifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp)
                .height(40.dp)


            // The click lambda is remembered with events and the chip state as keys, so it is
            // rebuilt only when either of them changes.
            VISChip(
                modifier = chipModifier,
                visChipViewState = visChipViewState,
                style = chipStyle,
                onClick = remember(events, visChipViewState) {
                    { events.onChipClick(visChipViewState) }
                },
                clickEventParameter = clickEventParameter,
            )
        }
    }
}

@Composable
private fun MultiSelectChipFlowPreview() {
    val modifier: Modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()

    val viewState = ChipFlowViewState(
        chips = createPreviewViewStates(),
    )

    // With no keys, the same no-op lambda is reused on every recomposition.
    val onClick: (VISChipViewState) -> Unit = remember { { } }

    ChipFlow(
        modifier = modifier,
        viewState = viewState,
        events = ChipFlowEvents(onClick),
        clickEventParameter = null,
    )
}

/**
 * Ids run 0, 1, 2 and so on, so no preview chip reaches Long.MAX_VALUE and none gets the show-more
 * style.
 */
private fun createPreviewViewStates() = testStrings.mapIndexed { index, text ->
    VISChipViewState(
        chipState = VISChipState.DEFAULT,
        label = StringValue(text),
        id = index.toLong(),
    )
}

@Composable
private fun CustomFlowRowLayout(
    modifier: Modifier,
    horizontalItemSpacer: Dp,
    verticalItemSpacer: Dp,
    maxLines: Int?,
    content: @Composable () -> Unit,
) {
    // The policy is rebuilt only when a spacing or maxLines changes. toInt truncates the pixel
    // value, so 8 dp at density 2.6 gives 20.8 px, which becomes 20.
    val measurePolicy: MeasurePolicy = remember(horizontalItemSpacer, verticalItemSpacer, maxLines) {
        MeasurePolicy { measurables, constraints ->
            val chipPlaceResults = ChipPlacer.computeChipPlaces(
                horizontalItemSpacer = horizontalItemSpacer.toPx().toInt(),
                verticalItemSpacer = verticalItemSpacer.toPx().toInt(),
                measurables = measurables,
                constraints = constraints,
                maxLines = maxLines,
            )

            // Layout height is the largest bottom edge of all placed chips
            val height = chipPlaceResults.fold<ChipPlacer.Result, Int?>(
                initial = null,
                operation = { existing, new ->
                    new.bottomExtend(
                        itemSpacer = 0
                    ).takeIf {
                        // The first result always wins while existing is null, and later ones
                        // replace it only when larger. Bottoms of 48, 96 and 72 give 96. An empty
                        // result list leaves null, which becomes height 0 below.
                        existing == null || existing < it
                    } ?: existing
                }
            )

            // The width is always constraints.maxWidth, whatever width the chips take.
            layout(width = constraints.maxWidth, height = height ?: 0) {
                for (chipPlaceResult in chipPlaceResults) {
                    chipPlaceResult.apply {
                        // Only chips that have a result are placed. place uses absolute x, so
                        // positions are not mirrored in right-to-left layouts.
                        chip.place(x, y)
                    }
                }
            }
        }
    }

    // The children emitted by content reach the measure policy as measurables, in the order they
    // were emitted.
    Layout(
        modifier = modifier,
        content = content,
        measurePolicy = measurePolicy
    )
}
