/*
 * Draws a filter chip whose colors, border, text style and flags all come from the state in
 * VISChipViewState rather than from the chip's own defaults. A single interaction source ties the
 * pressed check to the chip, so a press can swap the shown state for the call. A themed preview
 * wrapper and a text-style helper sit beside it.
 */
@file:Suppress("DEPRECATION_ERROR")

package eu.alvilio.ui.design.element

import androidx.compose.foundation.interaction.l_2
import androidx.compose.foundation.interaction.m_2
import androidx.compose.foundation.interaction.r_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.shape.g_2
import androidx.compose.material.ripple.p_2
import androidx.compose.material3.C_2
import androidx.compose.material3.c0_2
import androidx.compose.material3.v1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.u_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.i_2
import androidx.compose.ui.platform.Y_2
import androidx.compose.ui.text.H_2

import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.NoRippleTheme

import l5.d_2

import n0.h_2
import n0.w_2
import n0.x_2

/**
 * VIS-specific chip composable.
 * Only FilterChip design is supported.
 *
 * @param modifier modifier for the outermost composable
 * @param visChipViewState state object containing all properties necessary to represent the chip on screen.
 * @param onClick callback that is invoked when the chip is clicked.
 */
@Composable
fun VISChip(
    modifier: i_2 = i_2.a_5,
    visChipViewState: VISChipViewState,
    onClick: () -> Unit
) {
    // The chip body is built inside this block, with NoRippleTheme passed in through p_2.
    u_2.a(
        p_2.d().c(NoRippleTheme)
    ) {
        // It is a var so the pressed case below can replace it for this composition without
        // changing the view state.
        var filterState = visChipViewState.filterChipState
        // The same remembered source is read for the pressed state and passed to the chip, so the
        // press seen here is the chip's own.
        val interactionSource: m_2 = remember { l_2.a() }
        val isPressed = r_2.a(interactionSource)
        // An enabled chip is shown as active while it is pressed
        if (filterState.isEnabled && isPressed.value) {
            filterState = FilterChipState.SELECTED_ACTIVE
        }
        // Every color argument gets filterState.backgroundColor, so the container color follows
        // only filterState.
        val colors = c0_2.a.c(
            filterState.backgroundColor,
            filterState.backgroundColor,
            filterState.backgroundColor,
            filterState.backgroundColor,
            filterState.backgroundColor,
            selectedContainerColor = filterState.backgroundColor
        )
        // The border takes its flags from filterState, uses borderColor for both plain and
        // selected, and is 2 wide.
        val border = c0_2.a.a(
            filterState.isEnabled,
            filterState.isSelected,
            filterState.borderColor,
            selectedBorderColor = filterState.borderColor,
            borderWidth = h_2.m(2)
        )
        // The label is padded 6 and 10 and styled by filterState.
        C_2.b(
            selected = filterState.isSelected,
            onClick = onClick,
            border = border,
            modifier = modifier,
            label = {
                v1_2.b(
                    text = visChipViewState.label.resolve(Y_2.g().current),
                    modifier = W_2.j(i_2.a_5, h_2.m(6), h_2.m(10)),
                    style = filterState.textStyle
                )
            },
            enabled = filterState.isEnabled,
            colors = colors,
            shape = g_2.c(d_2.m()),
            interactionSource = interactionSource,
        )
    }
}

/**
 * Shows a chip for the given state inside VISTheme with a click that does nothing.
 */
@Composable
private fun VISChipPreviewDefault(visChipViewState: VISChipViewState) {
    VISTheme {
        VISChip(
            visChipViewState = visChipViewState,
            onClick = {}
        )
    }
}

/**
 * Only the color varies per call, and letter spacing is fixed at 0.
 */
private fun createTextStyle(textColor: Color) =
    H_2(
        color = textColor,
        fontSize = d_2.n(),
        fontWeight = d_2.l(),
        fontFamily = d_2.k(),
        lineHeight = d_2.o(),
        letterSpacing = w_2.a(0.0f, x_2.b.b())
    )
