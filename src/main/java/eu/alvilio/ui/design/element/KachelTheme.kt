package eu.alvilio.ui.design.element

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.theme.ColorTokens

/**
 * Tokens of the grey tile (KachelGrey): light grey fill with a grey border, brand-tinted when
 * active; the top-start corner is square, the others rounded.
 */
object KachelTheme {
    val backgroundColor: Color = ColorTokens.greyscale10
    val activeBackgroundColor: Color = ColorTokens.main01c
    val borderColor: Color = ColorTokens.greyscale30
    val activeBorderColor: Color = ColorTokens.main01a
    val borderWidth: Dp = 1.dp
    val cornerRadiusTopStart: Dp = 0.dp
    val cornerRadiusTopEnd: Dp = 8.dp
    val cornerRadiusBottomEnd: Dp = 8.dp
    val cornerRadiusBottomStart: Dp = 8.dp
}
