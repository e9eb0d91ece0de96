package eu.alvilio.ui.design.element

import androidx.annotation.DrawableRes
import androidx.compose.foundation.I_2
import androidx.compose.foundation.interaction.l_2
import androidx.compose.foundation.interaction.r_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.shape.g_2
import androidx.compose.material.ripple.p_2
import androidx.compose.material3.L_2
import androidx.compose.material3.t_2
import androidx.compose.material3.v1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.u_2
import androidx.compose.ui.graphics.q0_2
import androidx.compose.ui.i_2
import androidx.compose.ui.text.H_2
import androidx.compose.ui.tooling.preview.Preview

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.design.util.NoRippleTheme
import eu.alvilio.ui.design.util.localTrackingFacade

import g0.e_2

import n0.h_2

/**
 * Shared renderer for every VIS button variant. Each public variant differs only in the token it
 * passes, and the token supplies height, colors, corner radius and font.
 */
@Composable
private fun VISButtonInternal(
    token: VISButtonInternalToken,
    text: String,
    onClick: () -> Unit,
    modifier: i_2 = i_2.a_5,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    u_2.a(
        p_2.d().c(NoRippleTheme)
    ) {
        // Kept across recompositions and also passed to the button below. Hover state is read from
        // this same instance, so using a different source there would leave the hover colors never
        // applied.
        val interactionSource = remember { l_2.a() }
        val isHovered = r_2.a(interactionSource).value

        // Hover only swaps the enabled colors. When enabled is false, the disabled colors from the
        // token are passed separately below.
        val containerColor = if (isHovered) {
            token.colorBackgroundHover
        } else {
            token.colorBackground
        }
        val contentColor = if (isHovered) {
            token.colorTextHover
        } else {
            token.colorText
        }
        // The padding differs depending on whether an icon is shown. The loading dots height below
        // also depends on this choice.
        val contentPadding = when (leadingIcon) {
            null -> androidx.compose.material3.r_2.a.e()
            else -> androidx.compose.material3.r_2.a.d()
        }
        // Read during composition because the click lambda runs outside it.
        val trackingFacade = localTrackingFacade.current

        // isLoading does not disable the button. It keeps its enabled colors and hover behaviour,
        // and only the click handling below is skipped.
        t_2.a(
            onClick = {
                // Clicks are ignored while the button shows its loading state.
                if (!isLoading) {
                    // Tracking happens only when clickEventParameter is non-null. The button text
                    // is sent as part of the event.
                    clickEventParameter?.let {
                        trackingFacade.trackCustomEvent(
                            CustomEvent.ClickEvent(it.component, it.interaction, text),
                        )
                    }
                    // Runs after the click event has been tracked, so the event is recorded before
                    // any effect of onClick.
                    onClick()
                }
            },
            modifier = k0_2.b(modifier, minHeight = token.height),
            enabled = enabled,
            shape = g_2.c(token.sizeBorderRadius),
            colors = androidx.compose.material3.r_2.a.b(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = token.colorBackgroundDisabled,
                disabledContentColor = token.colorTextDisabled,
            ),
            contentPadding = contentPadding,
            interactionSource = interactionSource,
        ) {
            val fontColor = L_2.a().current
            val fontStyle = H_2(
                color = fontColor,
                fontSize = token.sizeFont,
                fontWeight = token.fontWeight,
                fontFamily = token.fontFamily,
            )

            // While loading, the dots replace both the icon and the text.
            when (isLoading) {
                // Height is token.height minus two padding values of the chosen contentPadding.
                // For the 46 height that is 46 minus both values, so the dots stay within the
                // button's minimum height.
                true -> LoadingDots(
                    modifier = k0_2.i(
                        i_2.a_5,
                        token.height - contentPadding.d() - contentPadding.a(),
                    ),
                    color = contentColor,
                )

                false -> {
                    // The icon is tinted with contentColor, so it follows the hover color like the
                    // text.
                    when (leadingIcon) {
                        null -> Unit
                        else -> I_2.a(
                            painter = e_2.d(id = leadingIcon),
                            contentDescription = "",
                            modifier = W_2.m(
                                i_2
                                    .a_5,
                                end = h_2.m(8f),
                            ),
                            colorFilter = q0_2
                                .a_2
                                .b(color = contentColor),
                        )
                    }

                    v1_2.b(
                        text = text,
                        style = fontStyle,
                    )
                }
            }
        }
    }
}

/**
 * Full-size primary variant with a 46 height. clickEventParameter has no default, so every caller
 * must decide on tracking; null turns it off.
 */
@Composable
fun VISPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: i_2 = i_2.a_5,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = h_2.m(46f),
            colorBackground = l5.c_2.a.L(),
            colorBackgroundHover = l5.c_2.a.M(),
            colorBackgroundDisabled = l5.c_2.a.h(),
            colorText = l5.c_2.a.i(),
            colorTextHover = l5.c_2.a.e(),
            colorTextDisabled = l5.c_2.a.f(),
            sizeBorderRadius = l5.c_2.a.g(),
            sizeFont = l5.c_2.a.b(),
            fontFamily = l5.c_2.a.c(),
            fontWeight = l5.c_2.a.d(),
        ),
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        clickEventParameter = clickEventParameter,
    )
}

/**
 * Same as VISPrimaryButton but with a 40 height and its own set of token values.
 */
@Composable
fun VISPrimaryButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: i_2 = i_2.a_5,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = h_2.m(40f),
            colorBackground = l5.c_2.a.V(),
            colorBackgroundHover = l5.c_2.a.W(),
            colorBackgroundDisabled = l5.c_2.a.T(),
            colorText = l5.c_2.a.U(),
            colorTextHover = l5.c_2.a.Q(),
            colorTextDisabled = l5.c_2.a.R(),
            sizeBorderRadius = l5.c_2.a.S(),
            sizeFont = l5.c_2.a.N(),
            fontFamily = l5.c_2.a.O(),
            fontWeight = l5.c_2.a.P(),
        ),
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        clickEventParameter = clickEventParameter,
    )
}

/**
 * Negative primary variant with a 46 height. Only the token values differ from VISPrimaryButton.
 */
@Composable
fun VISPrimaryNegativeButton(
    text: String,
    onClick: () -> Unit,
    modifier: i_2 = i_2.a_5,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = h_2.m(46f),
            colorBackground = l5.c_2.a.z(),
            colorBackgroundHover = l5.c_2.a.A(),
            colorBackgroundDisabled = l5.c_2.a.u(),
            colorText = l5.c_2.a.v(),
            colorTextHover = l5.c_2.a.r(),
            colorTextDisabled = l5.c_2.a.s(),
            sizeBorderRadius = l5.c_2.a.t(),
            sizeFont = l5.c_2.a.o(),
            fontFamily = l5.c_2.a.p(),
            fontWeight = l5.c_2.a.q(),
        ),
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        clickEventParameter = clickEventParameter,
    )
}

/**
 * Small negative primary variant with a 40 height.
 */
@Composable
fun VISPrimaryNegativeButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: i_2 = i_2.a_5,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = h_2.m(40f),
            colorBackground = l5.c_2.a.J(),
            colorBackgroundHover = l5.c_2.a.K(),
            colorBackgroundDisabled = l5.c_2.a.H(),
            colorText = l5.c_2.a.I(),
            colorTextHover = l5.c_2.a.E(),
            colorTextDisabled = l5.c_2.a.F(),
            sizeBorderRadius = l5.c_2.a.G(),
            sizeFont = l5.c_2.a.B(),
            fontFamily = l5.c_2.a.C(),
            fontWeight = l5.c_2.a.D(),
        ),
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        clickEventParameter = clickEventParameter,
    )
}

/**
 * Secondary variant with a 46 height.
 */
@Composable
fun VISSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: i_2 = i_2.a_5,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = h_2.m(46f),
            colorBackground = l5.c_2.a.m0(),
            colorBackgroundHover = l5.c_2.a.n0(),
            colorBackgroundDisabled = l5.c_2.a.d0(),
            colorText = l5.c_2.a.e0(),
            colorTextHover = l5.c_2.a.a0(),
            colorTextDisabled = l5.c_2.a.b0(),
            sizeBorderRadius = l5.c_2.a.c0(),
            sizeFont = l5.c_2.a.X(),
            fontFamily = l5.c_2.a.Y(),
            fontWeight = l5.c_2.a.Z(),
        ),
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        clickEventParameter = clickEventParameter,
    )
}

/**
 * Small secondary variant with a 40 height.
 */
@Composable
fun VISSecondaryButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: i_2 = i_2.a_5,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = h_2.m(40f),
            colorBackground = l5.c_2.a.w0(),
            colorBackgroundHover = l5.c_2.a.x0(),
            colorBackgroundDisabled = l5.c_2.a.u0(),
            colorText = l5.c_2.a.v0(),
            colorTextHover = l5.c_2.a.r0(),
            colorTextDisabled = l5.c_2.a.s0(),
            sizeBorderRadius = l5.c_2.a.t0(),
            sizeFont = l5.c_2.a.o0(),
            fontFamily = l5.c_2.a.p0(),
            fontWeight = l5.c_2.a.q0(),
        ),
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        leadingIcon = leadingIcon,
        clickEventParameter = clickEventParameter,
    )
}

/**
 * Default enabled state. With a null clickEventParameter, clicking tracks no event.
 */
@Preview
@Composable
private fun VISPrimaryButtonPreview() {
    VISPrimaryButton(
        text = "foo",
        onClick = {},
        enabled = true,
        clickEventParameter = null,
    )
}

/**
 * Loading state, where the dots are shown instead of the text.
 */
@Preview
@Composable
private fun VISPrimaryLoadingButtonPreview() {
    VISPrimaryButton(
        text = "foo",
        onClick = {},
        enabled = true,
        isLoading = true,
        clickEventParameter = null,
    )
}

@Preview
@Composable
private fun VISPrimaryNegativeButtonPreview() {
    VISPrimaryNegativeButton(
        text = "foo",
        onClick = {},
        enabled = true,
        clickEventParameter = null,
    )
}

@Preview
@Composable
private fun VISSecondaryButtonPreview() {
    VISSecondaryButton(
        text = "foo",
        onClick = {},
        enabled = true,
        clickEventParameter = null,
    )
}
