/*
 * Draws a Material 3 filter chip whose look is chosen from a ChipStyle according to the chip's
 * state, and sends a click event to the tracking facade before calling the caller's click handler.
 * VISChipViewState supplies the state, the label and an optional trailing icon. The effective
 * state picks one of four sub-styles, whose colors feed both filterChipColors and
 * filterChipBorder, while corner radius and border width come from the ChipStyle itself. A preview
 * lays out six sample view states in a LazyColumn inside VISTheme.
 */
package eu.alvilio.ui.design.element.chip

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.R
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.utils.StringValue

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VISChip(
    modifier: Modifier = Modifier,
    visChipViewState: VISChipViewState,
    style: ChipStyle,
    onClick: () -> Unit,
    clickEventParameter: ClickEventParameter?
) {
    // Ripple is disabled; pressed feedback comes from the selected style instead
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        val currentState = visChipViewState.chipState
        // Remembered so the same source survives recomposition; it is passed to FilterChip so that
        // isPressed reflects touches on this chip.
        val interactionSource = remember { MutableInteractionSource() }
        // Turns true when a press starts and back to false on release or cancel, and each change
        // triggers a recomposition that re-derives chipState.
        val isPressed by interactionSource.collectIsPressedAsState()
        // An enabled chip is shown as selected while it is pressed
        val chipState = if (currentState.isEnabled && isPressed) {
            // For example, a DEFAULT chip whose isEnabled is true shows the selected style for the
            // length of a press, then returns to DEFAULT; a state whose isEnabled is false keeps
            // its own style.
            VISChipState.SELECTED_ACTIVE
        } else {
            currentState
        }

        // The when covers all four states, so adding a VISChipState value requires a new branch
        // here and a matching sub-style in ChipStyle.
        val chipStyle = when (chipState) {
            VISChipState.DEFAULT -> style.defaultStateStyle
            VISChipState.SELECTED_ACTIVE -> style.selectedStateStyle
            VISChipState.DISABLED -> style.disabledStateStyle
            VISChipState.NONEDITABLE -> style.nonEditableStateStyle
        }

        // Both locals are read here during composition because onClick is not a composable lambda
        // and cannot read CompositionLocals itself.
        val trackingFacade = LocalTrackingFacade.current
        val ctx = LocalContext.current
        FilterChip(
            selected = chipState.isSelected,
            onClick = {
                if (clickEventParameter != null) {
                    // getResourceEntryName gives only the entry name of the drawable, without
                    // package or type.
                    val iconName = visChipViewState.trailingIconResId?.let {
                        ctx.resources.getResourceEntryName(it)
                    }
                    // The tracked label is the resolved text plus the icon name when there is one,
                    // e.g. "Selected icon_arrow_navigation_down", or just "Selected" without an
                    // icon.
                    val parameter = buildString {
                        append(visChipViewState.label.resolve(ctx))
                        if (iconName != null) {
                            append(" ")
                            append(iconName)
                        }
                    }
                    // The event is sent before onClick runs, and only when clickEventParameter is
                    // non-null; otherwise the click is handled without tracking.
                    trackingFacade.trackCustomEvent(
                        CustomEvent.ClickEvent(
                            component = clickEventParameter.component,
                            interaction = clickEventParameter.interaction,
                            label = parameter
                        )
                    )
                }
                onClick()
            },
            label = {
                Text(
                    text = visChipViewState.label.resolve(LocalContext.current),
                    modifier = Modifier,
                    style = chipStyle.textStyle
                )
            },
            modifier = modifier,
            enabled = chipState.isEnabled,
            trailingIcon = {
                visChipViewState.trailingIconResId?.let {
                    // The icon height is capped at 16dp with 8dp of end padding, and
                    // contentDescription is null, so accessibility services treat it as decorative
                    // and announce only the label.
                    Icon(
                        modifier = Modifier
                            .heightIn(max = 16.dp)
                            .padding(
                                end = 8.dp
                            ),
                        painter = painterResource(id = it),
                        contentDescription = null
                    )
                }
            },
            shape = RoundedCornerShape(style.borderRadius),
            colors = FilterChipDefaults.filterChipColors(
                containerColor = chipStyle.backgroundColor,
                labelColor = chipStyle.backgroundColor,
                iconColor = chipStyle.textStyle.color,
                disabledContainerColor = chipStyle.backgroundColor,
                disabledLabelColor = chipStyle.backgroundColor,
                disabledLeadingIconColor = chipStyle.iconColor,
                disabledTrailingIconColor = chipStyle.iconColor,
                selectedContainerColor = chipStyle.backgroundColor,
                disabledSelectedContainerColor = chipStyle.backgroundColor,
                selectedLabelColor = chipStyle.textStyle.color,
                selectedLeadingIconColor = chipStyle.iconColor,
                selectedTrailingIconColor = chipStyle.textStyle.color
            ),
            border = FilterChipDefaults.filterChipBorder(
                enabled = chipState.isEnabled,
                selected = chipState.isSelected,
                borderColor = chipStyle.borderColor,
                selectedBorderColor = chipStyle.borderColor,
                disabledBorderColor = chipStyle.borderColor,
                disabledSelectedBorderColor = chipStyle.borderColor,
                borderWidth = style.borderWidth,
                selectedBorderWidth = style.borderWidth
            ),
            interactionSource = interactionSource
        )
    }
}

@Preview
@Composable
private fun Preview_VISChipDefault(
    chipStyle: ChipStyle
) {
    // Together these cover all four chip states, with and without a trailing icon; entries that
    // omit chipState use the default that VISChipViewState declares.
    val viewStates = listOf(
        VISChipViewState(
            label = StringValue("Label Unselected")
        ),
        VISChipViewState(
            chipState = VISChipState.SELECTED_ACTIVE,
            label = StringValue("Selected")
        ),
        VISChipViewState(
            chipState = VISChipState.DISABLED,
            label = StringValue("Disabled")
        ),
        VISChipViewState(
            chipState = VISChipState.NONEDITABLE,
            label = StringValue("Noneditable")
        ),
        VISChipViewState(
            label = StringValue("Label Unselected with Icon"),
            trailingIconResId = R.drawable.icon_arrow_navigation_up
        ),
        VISChipViewState(
            chipState = VISChipState.SELECTED_ACTIVE,
            label = StringValue("Label Selected with Icon"),
            trailingIconResId = R.drawable.icon_arrow_navigation_down
        )
    )
    // VISTheme wraps the list so that theme values read by the chip's styles are available during
    // preview rendering.
    VISTheme {
        LazyColumn {
            // Each view state becomes one chip with an empty onClick and a null
            // clickEventParameter, so clicks in the preview send no tracking events.
            items(viewStates) { viewState ->
                VISChip(
                    modifier = Modifier,
                    visChipViewState = viewState,
                    style = chipStyle,
                    onClick = {},
                    clickEventParameter = null
                )
            }
        }
    }
}
