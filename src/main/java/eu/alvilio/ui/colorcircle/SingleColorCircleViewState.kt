package eu.alvilio.ui.colorcircle

import androidx.compose.runtime.Stable

/**
 * View state for a single color circle.
 *
 * @property color The color to display.
 * @property colorType The type of the color.
 */
@Stable
data class SingleColorCircleViewState(
    val color: Int,
    val colorType: ColorType,
)
