/*
 * Holds the per-type colours and icon that MessageContent draws with.
 */
package eu.alvilio.ui.design.element

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

internal data class MessageToken(
    val backgroundColor: Color,
    val borderColor: Color,
    val iconColor: Color,
    @DrawableRes val iconRes: Int
)
