/*
 * Builds bar styles by splitting a VISBarStyle's four colors into a primary and a secondary
 * background pair, plus a height. Both constructors are private, so callers get instances only
 * through the companion object.
 */
package eu.alvilio.ui.design.element.bar

import app.typography.VISBarStyle
import app.typography.createSmallBarStyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class BarStyle private constructor(
    val name: String,
    val backgroundStyle: BarBackgroundStyle,
    val secondaryBackgroundStyle: BarBackgroundStyle,
    val height: Dp
) {
    /**
     * A null color makes VISBar fall back to the theme's main01a color for that part.
     */
    data class BarBackgroundStyle(
        val colorBackground: Color? = null,
        val colorBackgroundFill: Color? = null,
    )

    /**
     * Copies the name unchanged and maps the plain color fields to backgroundStyle and the
     * secondary-prefixed fields to secondaryBackgroundStyle.
     */
    private constructor(
        style: VISBarStyle,
        height: Dp
    ) : this(
        name = style.name,
        backgroundStyle = BarBackgroundStyle(
            colorBackground = style.colorBackground,
            colorBackgroundFill = style.colorBackgroundFill,
        ),
        secondaryBackgroundStyle = BarBackgroundStyle(
            colorBackground = style.secondaryColorBackground,
            colorBackgroundFill = style.secondaryColorBackgroundFill,
        ),
        height = height,
    )

    companion object {
        /**
         * Small bar colors at an 8 dp track height.
         */
        val small = BarStyle(
            style = VISBarStyle.createSmallBarStyle(),
            height = 8.dp
        )
    }
}
