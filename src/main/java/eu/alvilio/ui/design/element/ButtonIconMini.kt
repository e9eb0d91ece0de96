/*
 * Draws square, icon-only buttons in two sizes (48dp and 40dp) with primary, secondary and
 * negative outlined color sets, plus previews for some of them. Each button creates a remembered
 * interaction source, hands it to the Material button, and reads the pressed state back from it to
 * pick the container color on every recomposition. The negative outlined button also reads a
 * tracking facade during composition. When click parameters are given, it sends a click event
 * before calling the caller's onClick.
 */
@file:Suppress("DEPRECATION_ERROR")

package eu.alvilio.ui.design.element

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.R
import androidx.compose.ui.tooling.preview.Preview
import eu.alvilio.ui.design.theme.VISColors
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.design.util.NoRippleTheme

/**
 * The largest variant at 48dp, with the icon left at Icon's own default size. Zero content padding
 * keeps Material's default button padding from eating into the small square and pushing the icon
 * off-centre.
 */
@Composable
fun VISPrimaryIconButtonMini(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Ripples are turned off; the pressed state is shown through the container color instead.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // remember keeps one source across recompositions. A fresh instance each time would leave
        // isPressed watching a source the button no longer reports to.
        val interactionSource = remember { MutableInteractionSource() }
        // This turns true on press and false on release or cancel, and each change recomposes this
        // block so containerColor is chosen again.
        val isPressed by interactionSource.collectIsPressedAsState()

        // The pressed color only applies while enabled. When enabled is false, the button uses
        // disabledContainerColor from buttonColors instead.
        val containerColor = when {
            isPressed -> VISColors.buttonPrimaryPressed
            else -> VISColors.buttonPrimary
        }

        // Because size is appended after the caller's modifier, a size the caller already set
        // earlier in the chain constrains it and takes precedence.
        Button(
            onClick = onClick,
            modifier = modifier
                .size(48.dp),
            enabled = enabled,
            interactionSource = interactionSource,
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = VISColors.buttonPrimaryContent,
                disabledContainerColor = VISColors.buttonPrimaryDisabled,
                disabledContentColor = VISColors.buttonPrimaryContentDisabled
            )
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
            )
        }
    }
}

/**
 * Same behavior as the 48dp primary button, shrunk to 40dp.
 */
@Composable
fun VISPrimaryIconButtonMiniSmall(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        val containerColor = when {
            isPressed -> VISColors.buttonPrimaryPressed
            else -> VISColors.buttonPrimary
        }

        Button(
            onClick = onClick,
            modifier = modifier
                .size(40.dp),
            enabled = enabled,
            interactionSource = interactionSource,
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = VISColors.buttonPrimaryContent,
                disabledContainerColor = VISColors.buttonPrimaryDisabled,
                disabledContentColor = VISColors.buttonPrimaryContentDisabled
            )
        ) {
            // A fixed 20dp icon in the 40dp square leaves (40 - 20) / 2 = 10dp around it on each
            // side, since content padding is zero.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Same 40dp geometry and press handling as the small primary button, with every color taken from
 * the secondary palette.
 */
@Composable
fun VISSecondaryIconButtonMiniSmall(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        val containerColor = when {
            isPressed -> VISColors.buttonSecondaryPressed
            else -> VISColors.buttonSecondary
        }

        Button(
            onClick = onClick,
            modifier = modifier
                .size(40.dp),
            enabled = enabled,
            interactionSource = interactionSource,
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = VISColors.buttonSecondaryContent,
                disabledContainerColor = VISColors.buttonSecondaryDisabled,
                disabledContentColor = VISColors.buttonSecondaryContentDisabled
            )
        ) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * A 40dp outlined variant in the negative palette. clickEventParameter is optional, and when it is
 * null a click does nothing beyond onClick.
 */
@Composable
fun VISNegativeOutlinedButtonIconMiniSmall(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    clickEventParameter: ClickEventParameter? = null,
) {
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        val containerColor = when {
            isPressed -> VISColors.buttonNegativeOutlinedPressed
            else -> VISColors.buttonNegativeOutlined
        }

        // CompositionLocal.current can only be read during composition. The facade is therefore
        // captured here, and the onClick lambda below closes over it.
        val trackingFacade: TrackingFacade = LocalTrackingFacade.current

        // The 1dp border always uses the pressed color, in every state including disabled. Only
        // the fill switches with isPressed.
        OutlinedButton(
            onClick = {
                // Report the click only when tracking parameters were supplied.
                clickEventParameter?.let {
                    // Tracking runs before onClick, so the event is recorded even if the caller's
                    // handler throws or navigates away. The third argument is passed positionally
                    // as null.
                    trackingFacade.trackCustomEvent(
                        event = CustomEvent.ClickEvent(
                            component = it.component,
                            interaction = it.interaction,
                            null
                        )
                    )
                }
                onClick()
            },
            modifier = modifier.size(40.dp),
            enabled = enabled,
            interactionSource = interactionSource,
            border = BorderStroke(1.dp, VISColors.buttonNegativeOutlinedPressed),
            contentPadding = PaddingValues(0.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = VISColors.buttonNegativeOutlinedContent,
                disabledContainerColor = VISColors.buttonNegativeOutlinedDisabled,
                disabledContentColor = VISColors.buttonNegativeOutlinedContentDisabled
            )
        ) {
            // Sized to 20dp like the other 40dp variants.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp)
            )
        }
    }
}

/**
 * Previews the 48dp button enabled, without a VISTheme wrapper. Its colors come straight from
 * VISColors.
 */
@Preview
@Composable
private fun PrimaryIconButtonMiniPreview() {
    VISPrimaryIconButtonMini(icon = R.drawable.icon_cart_add, onClick = {})
}

/**
 * Previews the 40dp primary button inside VISTheme.
 */
@Preview
@Composable
private fun PrimaryIconButtonMiniSmallPreview() {
    VISTheme {
        VISPrimaryIconButtonMiniSmall(icon = R.drawable.icon_cart_add, onClick = {})
    }
}

/**
 * Previews the enabled negative outlined button. No clickEventParameter is passed, so a click in
 * the preview skips tracking.
 */
@Preview
@Composable
fun Preview_VISNegativeOutlinedButtonIconMiniSmall() {
    VISTheme {
        VISNegativeOutlinedButtonIconMiniSmall(icon = R.drawable.icon_cart_add, onClick = {})
    }
}

/**
 * Previews the disabled state. Here the disabled fill and content colors apply, while the border
 * keeps the pressed color.
 */
@Preview
@Composable
fun Preview_VISNegativeOutlinedButtonIconMiniSmall_disabled() {
    VISTheme {
        VISNegativeOutlinedButtonIconMiniSmall(
            icon = R.drawable.icon_cart_add,
            onClick = {},
            enabled = false
        )
    }
}
