/*
 * Supplies a ripple theme with an unspecified color and zero alpha for all four ripple states, so
 * ripples under it stay invisible.
 */
@file:Suppress("DEPRECATION_ERROR")

package eu.alvilio.ui.design.util

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object NoRippleTheme : RippleTheme
{
    @Composable
    override fun defaultColor() = Color.Unspecified

    @Composable
    override fun rippleAlpha(): RippleAlpha
    {
        return RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
