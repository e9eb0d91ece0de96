/*
 * Builds the look of a chip from a VISChipStyle. A ChipStyle holds the corner radius and border
 * width, plus one ChipStateStyle for each of the default, selected, non-editable and disabled
 * states. The secondary constructor reads each state's colours from the source style. When a state
 * colour is null, it falls back to the style's base colours, and then to white or black. The
 * companion offers two ready styles: filter, built from the default VISChipStyle, and showMore,
 * which derives its colours from filter.
 */
package eu.alvilio.ui.design.element.chip

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.typography.VISChipStyle
import app.typography.createDefault
import eu.alvilio.ui.design.theme.visColorScheme

data class ChipStyle(
    val name: String,
    val borderRadius: Dp,
    val borderWidth: Dp,
    val defaultStateStyle: ChipStateStyle,
    val selectedStateStyle: ChipStateStyle,
    val nonEditableStateStyle: ChipStateStyle,
    val disabledStateStyle: ChipStateStyle
) {
    /**
     * The border width is fixed at 2.dp whatever the source says, and a null radius gives square
     * corners. In every state the icon takes the same colour as the text, so a chip with
     * colorTextDisabled set draws both its label and its icon in that colour when disabled.
     */
    constructor(style: VISChipStyle) : this(
        name = style.name,
        borderRadius = style.sizeBorderRadius ?: 0.dp,
        borderWidth = 2.dp,
        defaultStateStyle = ChipStateStyle(
            backgroundColor = style.colorBackground ?: style.fallbackColorBackground(),
            borderColor = style.colorBorder ?: style.fallbackColorBorder(),
            iconColor = style.colorText ?: style.fallbackColorText(),
            textStyle = style.createTextStyle(style.colorText ?: style.fallbackColorText())
        ),
        selectedStateStyle = ChipStateStyle(
            backgroundColor = style.colorBackgroundActive ?: style.fallbackColorBackground(),
            borderColor = style.colorBorderActive ?: style.fallbackColorBorder(),
            iconColor = style.colorTextActive ?: style.fallbackColorText(),
            textStyle = style.createTextStyle(
                style.colorTextActive ?: style.fallbackColorText()
            )
        ),
        nonEditableStateStyle = ChipStateStyle(
            backgroundColor = style.colorBackgroundNoneditable
                ?: style.fallbackColorBackground(),
            borderColor = style.colorBorderNoneditable ?: style.fallbackColorBorder(),
            iconColor = style.colorTextNoneditable ?: style.fallbackColorText(),
            textStyle = style.createTextStyle(
                style.colorTextNoneditable ?: style.fallbackColorText()
            )
        ),
        disabledStateStyle = ChipStateStyle(
            backgroundColor = style.colorBackgroundDisabled ?: style.fallbackColorBackground(),
            borderColor = style.colorBorderDisabled ?: style.fallbackColorBorder(),
            iconColor = style.colorTextDisabled ?: style.fallbackColorText(),
            textStyle = style.createTextStyle(
                style.colorTextDisabled ?: style.fallbackColorText()
            )
        )
    )

    /**
     * Holds the colours and text style used for one chip state.
     */
    data class ChipStateStyle(
        val backgroundColor: Color,
        val borderColor: Color,
        val iconColor: Color,
        val textStyle: TextStyle
    )

    companion object {
        // This must stay above showMoreStateStyle, because companion properties initialise in
        // order and that style reads filter's default state.
        val filter = ChipStyle(VISChipStyle.createDefault())

        // Colours of the filter's default state, text in the main accent colour; shared by all states
        private val showMoreStateStyle = ChipStateStyle(
            backgroundColor = filter.defaultStateStyle.backgroundColor,
            borderColor = filter.defaultStateStyle.borderColor,
            iconColor = filter.defaultStateStyle.iconColor,
            textStyle = VISChipStyle.createDefault()
                .createTextStyle(visColorScheme.main01a)
        )

        // Every state points at the same style, so selecting, disabling or locking a showMore chip
        // leaves its look unchanged.
        val showMore = ChipStyle(
            name = "showMore",
            borderRadius = VISChipStyle.createDefault().sizeBorderRadius ?: 0.dp,
            borderWidth = 2.dp,
            defaultStateStyle = showMoreStateStyle,
            selectedStateStyle = showMoreStateStyle,
            nonEditableStateStyle = showMoreStateStyle,
            disabledStateStyle = showMoreStateStyle
        )
    }
}
