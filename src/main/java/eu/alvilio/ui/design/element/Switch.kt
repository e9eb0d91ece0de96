package eu.alvilio.ui.design.element

import app.typography.toTokenColor
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import app.typography.TextStyleTokens

import eu.alvilio.ui.design.theme.VISTheme

/**
 * A composable function that displays a VIS-themed switch with custom colors and no ripple effect.
 *
 * @param isChecked The current checked state of the switch.
 * @param isEnabled Whether the switch is enabled for interaction. Default is true.
 * @param onCheckedChange Callback to be invoked when the switch state changes.
 * @param modifier Optional [Modifier] to be applied to the switch.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VISSwitch(
    isChecked: Boolean,
    isEnabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Providing null for the ripple configuration turns off the press ripple for everything in
    // this block, so pressed feedback comes only from the track colors below.
    CompositionLocalProvider(
        LocalRippleConfiguration provides null
    ) {
        // Remembered so the same source survives recomposition. It is passed to Switch, so its
        // press state reflects presses on this switch.
        val interactionSource = remember { MutableInteractionSource() }
        // This recomposes when a press starts or ends, swapping the track colors only while the
        // switch is held down.
        val pressed by interactionSource.collectIsPressedAsState()

        // Borders are transparent in all four states. Enabled checked and unchecked thumbs share
        // the accent color, so the checked state shows only through the track color.
        Switch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            enabled = isEnabled,
            colors = SwitchDefaults.colors(
                checkedTrackColor = if (pressed) TextStyleTokens.INSTANCE.iconColor.toTokenColor() else TextStyleTokens.INSTANCE.textColorSecondary.toTokenColor(),
                checkedThumbColor = TextStyleTokens.INSTANCE.accentColor.toTokenColor(),
                checkedBorderColor = Color.Transparent,

                disabledCheckedTrackColor = TextStyleTokens.INSTANCE.shadowColor.toTokenColor(),
                disabledCheckedThumbColor = TextStyleTokens.INSTANCE.outlineColor.toTokenColor(),
                disabledCheckedBorderColor = Color.Transparent,

                uncheckedBorderColor = Color.Transparent,
                uncheckedThumbColor = TextStyleTokens.INSTANCE.accentColor.toTokenColor(),
                uncheckedTrackColor = if (pressed) TextStyleTokens.INSTANCE.hintColor.toTokenColor() else TextStyleTokens.INSTANCE.textColorPrimary.toTokenColor(),

                disabledUncheckedBorderColor = Color.Transparent,
                disabledUncheckedThumbColor = TextStyleTokens.INSTANCE.borderColor.toTokenColor(),
                disabledUncheckedTrackColor = TextStyleTokens.INSTANCE.dividerColor.toTokenColor(),
            ),
            interactionSource = interactionSource,
        )
    }
}

/**
 * Preview of the VISSwitch component to visualize its design during development.
 *
 * This preview uses the VIS theme and demonstrates the basic switch visual.
 */
@Preview
@Composable
private fun Preview_Switch() {
    // The preview is wrapped in VISTheme to match the themed context the switch is normally shown
    // in.
    VISTheme {
        VISSwitch(
            isChecked = false,
            isEnabled = true,
            onCheckedChange = { }
        )
    }
}
