package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * A text slot of the VIS typography (large, standard, small, tiny and their weights), built by the
 * factories in TypographyStyles.kt. colorStrong is the text colour; the alphas apply to the
 * disabled, pressed, hovered and focused states. Typography.kt reads the text style through
 * [colorFont], [sizeFont] and [sizeLineHeight].
 */
data class VisTextStyle(
    val slot: String,
    val colorStrong: Color? = null,
    val colorSoft: Color? = null,
    val colorDim: Color? = null,
    val colorMuted: Color? = null,
    val colorMutedAccent: Color? = null,
    val colorAccent: Color? = null,
    val colorLink: Color? = null,
    val colorVisited: Color? = null,
    val colorVisitedBg: Color? = null,
    val colorVisitedBgCode: Color? = null,
    val fontFamily: FontFamily? = null,
    val fontWeight: FontWeight? = null,
    val fontSize: TextUnit? = null,
    val lineHeight: TextUnit? = null,
    val disabledAlpha: Float? = null,
    val pressedAlpha: Float? = null,
    val hoveredAlpha: Float? = null,
    val focusedAlpha: Float? = null,
) {
    val colorFont: Color? get() = colorStrong
    val sizeFont: TextUnit? get() = fontSize
    val sizeLineHeight: TextUnit? get() = lineHeight

    companion object
}
