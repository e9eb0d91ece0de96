/*
 * Defines the concrete look of a card: background, border-state and text colours, border radius
 * and widths, and padding. A secondary constructor turns a VISCardStyle, whose fields may be null,
 * into this resolved form. The companion object builds the two shared instances that the preview
 * provider uses.
 */
package eu.alvilio.ui.design.element.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.typography.VISCardStyle
import app.typography.select
import app.typography.selectNegative

/**
 * Resolved card look with no nullable fields, unlike VISCardStyle, so drawing code needs no null
 * checks.
 */
data class CardStyle(
    val name: String,
    val colorBackground: Color,
    val colorBorder: Color,
    val colorBorderActive: Color,
    val colorBorderHover: Color,
    val colorBorderInactive: Color,
    val colorText: Color,
    val colorTextInactive: Color,
    val sizeBorderRadius: Dp,
    val sizeBorderWidth: Dp,
    val sizeBorderWidthActive: Dp,
    val paddingValues: PaddingValues,
) {
    /**
     * Built once, on first access to the companion, so every reader gets the same two objects.
     */
    companion object {
        /**
         * PaddingValues(10.dp, 6.dp) gives 10.dp horizontal and 6.dp vertical padding. The two
         * styles differ only in the VISCardStyle they resolve. For example, a source with only
         * colorBorder set gets that colour for its active, hover and inactive borders as well.
         */
        val cardStyle = CardStyle(VISCardStyle.select(), paddingValues = PaddingValues(10.dp, 6.dp))
        val cardStyleNegative =
            CardStyle(VISCardStyle.selectNegative(), paddingValues = PaddingValues(10.dp, 6.dp))
    }

    // Missing colours fall back to related ones, then to Unspecified; missing sizes fall back to 0.dp.
    constructor(
        style: VISCardStyle,
        paddingValues: PaddingValues
    ) : this(
        style.name,
        style.colorBackground ?: Color.Unspecified,
        style.colorBorder ?: Color.Unspecified,
        style.colorBorderActive ?: style.colorBorder ?: Color.Unspecified,
        style.colorBorderHover ?: style.colorBorderActive ?: style.colorBorder ?: Color.Unspecified,
        style.colorBorderInactive ?: style.colorBorder ?: Color.Unspecified,
        style.colorText ?: Color.Unspecified,
        style.colorTextInactive ?: style.colorText ?: Color.Unspecified,
        style.sizeBorderRadius ?: 0.dp,
        style.sizeBorderWidth ?: 0.dp,
        style.sizeBorderWidth ?: 0.dp,
        paddingValues
    )

}
