package app.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The Java token classes (ButtonColors, TextStyleTokens, ComponentTokens, ...) keep each colour as
 * the packed value of a Compose Color (what ColorKt.Color returns) and each size as the float of a
 * Dp; these turn them back into the Compose types.
 */
fun Long.toTokenColor(): Color = Color(this.toULong())

fun Float.toTokenDp(): Dp = Dp(this)
