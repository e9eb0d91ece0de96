/*
 * Draws the app's Material 3 buttons in six styles: primary, primary negative and secondary, each
 * in a regular and a small size. Each public composable builds a VISButtonInternalToken with a
 * fixed height (46 dp regular, 40 dp small) and the matching ButtonTokens colors and typography,
 * then hands everything to VISButtonInternal. That function turns off the ripple, switches colors
 * on hover and, on click, reports an optional tracking event before calling the caller's onClick,
 * unless the button is loading. The file-wide DEPRECATION_ERROR suppression lets the file
 * reference APIs that are deprecated at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package eu.alvilio.ui.design.element

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.design.util.NoRippleTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

import androidx.compose.ui.res.painterResource

import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.tokens.ButtonTokens

/**
 * Shared renderer behind every public button. The token fixes the size, colors and font. The other
 * parameters pass through unchanged from the public wrappers. While isLoading is true, clicks are
 * swallowed and LoadingDots replace the icon and label, but the button stays enabled unless
 * enabled is false.
 */
@Composable
private fun VISButtonInternal(
    token: VISButtonInternalToken,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    // Everything below reads NoRippleTheme, including the Material Button, so presses show no
    // ripple; hover feedback comes only from the color swap below.
    CompositionLocalProvider(
        LocalRippleTheme provides NoRippleTheme
    ) {
        // remember keeps one interaction source across recompositions; a fresh source on every
        // pass would drop the hover state that Button reports into it.
        val interactionSource = remember { MutableInteractionSource() }
        // Reading .value here subscribes this composable to hover changes, so the colors below
        // recompute whenever the pointer enters or leaves.
        val isHovered = interactionSource.collectIsHoveredAsState().value

        // Hover only picks between the enabled colors; the disabled colors are passed separately
        // to buttonColors, so Button uses them when enabled is false.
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
        // With an icon, Material's ButtonWithIconContentPadding gives a smaller start inset, 16 dp
        // instead of 24 dp, so the icon sits closer to the edge; top and bottom stay 8 dp in both
        // cases.
        val contentPadding = when (leadingIcon) {
            null -> ButtonDefaults.ContentPadding
            else -> ButtonDefaults.ButtonWithIconContentPadding
        }
        // The tracking facade is read during composition because a CompositionLocal cannot be read
        // inside the non-composable onClick lambda below.
        val trackingFacade = LocalTrackingFacade.current

        Button(
            onClick = {
                // Clicks are ignored while the button shows its loading state.
                if (!isLoading) {
                    // A click is tracked only when clickEventParameter is non-null. The event
                    // carries the caller's component and interaction plus the visible button text,
                    // and it is sent before onClick, so tracking still happens even if onClick
                    // throws.
                    clickEventParameter?.let {
                        trackingFacade.trackCustomEvent(
                            CustomEvent.ClickEvent(it.component, it.interaction, text),
                        )
                    }
                    // The caller's action runs only in the not-loading branch, so repeated taps
                    // during loading do nothing.
                    onClick()
                }
            },
            modifier = modifier.defaultMinSize(minHeight = token.height),
            enabled = enabled,
            shape = RoundedCornerShape(token.sizeBorderRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor,
                disabledContainerColor = token.colorBackgroundDisabled,
                disabledContentColor = token.colorTextDisabled,
            ),
            contentPadding = contentPadding,
            interactionSource = interactionSource,
        ) {
            // Button sets LocalContentColor to the enabled or disabled content color, so the label
            // follows the disabled state. The icon tint and loading dots use contentColor
            // directly, which is always one of the enabled colors.
            val fontColor = LocalContentColor.current
            val fontStyle = TextStyle(
                color = fontColor,
                fontSize = token.sizeFont,
                fontWeight = token.fontWeight,
                fontFamily = token.fontFamily,
            )

            // Loading and idle states are exclusive: the dots fully replace the icon and label
            // rather than overlaying them.
            when (isLoading) {
                // The dots are sized to the space left inside the button. For example, a primary
                // button without an icon has 46 dp minus 8 dp top and 8 dp bottom, giving 30 dp; a
                // small one gives 40 - 16 = 24 dp.
                true -> LoadingDots(
                    modifier = Modifier.height(
                        token.height - contentPadding.calculateTopPadding() - contentPadding.calculateBottomPadding(),
                    ),
                    color = contentColor,
                )

                false -> {
                    // The icon is drawn only when a drawable id was given. It sits 8 dp before the
                    // label and is tinted to the current hover-dependent text color.
                    when (leadingIcon) {
                        null -> Unit
                        else -> Image(
                            painter = painterResource(id = leadingIcon),
                            contentDescription = "",
                            modifier = Modifier
                                    .padding(end = 8.dp),
                            colorFilter = ColorFilter
                                .tint(color = contentColor),
                        )
                    }

                    // The label uses the token's font size, weight and family, colored by
                    // LocalContentColor as read above.
                    Text(
                        text = text,
                        style = fontStyle,
                    )
                }
            }
        }
    }
}

/**
 * Regular-height (46 dp) button with the Primary tokens. clickEventParameter has no default, so
 * every caller must choose explicitly: pass null to skip tracking.
 */
@Composable
fun VISPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = 46.dp,
            colorBackground = ButtonTokens.Primary.colorBackground,
            colorBackgroundHover = ButtonTokens.Primary.colorBackgroundHover,
            colorBackgroundDisabled = ButtonTokens.Primary.colorBackgroundDisabled,
            colorText = ButtonTokens.Primary.colorText,
            colorTextHover = ButtonTokens.Primary.colorTextHover,
            colorTextDisabled = ButtonTokens.Primary.colorTextDisabled,
            sizeBorderRadius = ButtonTokens.Primary.sizeBorderRadius,
            sizeFont = ButtonTokens.Primary.sizeFont,
            fontFamily = ButtonTokens.Primary.fontFamily,
            fontWeight = ButtonTokens.Primary.fontWeight,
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
 * 40 dp variant of the primary button using the PrimarySmall tokens. Apart from the height and
 * tokens, its behavior is identical to VISPrimaryButton.
 */
@Composable
fun VISPrimaryButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = 40.dp,
            colorBackground = ButtonTokens.PrimarySmall.colorBackground,
            colorBackgroundHover = ButtonTokens.PrimarySmall.colorBackgroundHover,
            colorBackgroundDisabled = ButtonTokens.PrimarySmall.colorBackgroundDisabled,
            colorText = ButtonTokens.PrimarySmall.colorText,
            colorTextHover = ButtonTokens.PrimarySmall.colorTextHover,
            colorTextDisabled = ButtonTokens.PrimarySmall.colorTextDisabled,
            sizeBorderRadius = ButtonTokens.PrimarySmall.sizeBorderRadius,
            sizeFont = ButtonTokens.PrimarySmall.sizeFont,
            fontFamily = ButtonTokens.PrimarySmall.fontFamily,
            fontWeight = ButtonTokens.PrimarySmall.fontWeight,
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
 * 46 dp button with the PrimaryNegative tokens. Hover, loading and tracking work the same as for
 * every other variant.
 */
@Composable
fun VISPrimaryNegativeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = 46.dp,
            colorBackground = ButtonTokens.PrimaryNegative.colorBackground,
            colorBackgroundHover = ButtonTokens.PrimaryNegative.colorBackgroundHover,
            colorBackgroundDisabled = ButtonTokens.PrimaryNegative.colorBackgroundDisabled,
            colorText = ButtonTokens.PrimaryNegative.colorText,
            colorTextHover = ButtonTokens.PrimaryNegative.colorTextHover,
            colorTextDisabled = ButtonTokens.PrimaryNegative.colorTextDisabled,
            sizeBorderRadius = ButtonTokens.PrimaryNegative.sizeBorderRadius,
            sizeFont = ButtonTokens.PrimaryNegative.sizeFont,
            fontFamily = ButtonTokens.PrimaryNegative.fontFamily,
            fontWeight = ButtonTokens.PrimaryNegative.fontWeight,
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
 * 40 dp button with the PrimaryNegativeSmall tokens. All parameters are forwarded unchanged to
 * VISButtonInternal.
 */
@Composable
fun VISPrimaryNegativeButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = 40.dp,
            colorBackground = ButtonTokens.PrimaryNegativeSmall.colorBackground,
            colorBackgroundHover = ButtonTokens.PrimaryNegativeSmall.colorBackgroundHover,
            colorBackgroundDisabled = ButtonTokens.PrimaryNegativeSmall.colorBackgroundDisabled,
            colorText = ButtonTokens.PrimaryNegativeSmall.colorText,
            colorTextHover = ButtonTokens.PrimaryNegativeSmall.colorTextHover,
            colorTextDisabled = ButtonTokens.PrimaryNegativeSmall.colorTextDisabled,
            sizeBorderRadius = ButtonTokens.PrimaryNegativeSmall.sizeBorderRadius,
            sizeFont = ButtonTokens.PrimaryNegativeSmall.sizeFont,
            fontFamily = ButtonTokens.PrimaryNegativeSmall.fontFamily,
            fontWeight = ButtonTokens.PrimaryNegativeSmall.fontWeight,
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
 * 46 dp button with the Secondary tokens. Only the colors and typography from ButtonTokens differ
 * from the primary variant.
 */
@Composable
fun VISSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = 46.dp,
            colorBackground = ButtonTokens.Secondary.colorBackground,
            colorBackgroundHover = ButtonTokens.Secondary.colorBackgroundHover,
            colorBackgroundDisabled = ButtonTokens.Secondary.colorBackgroundDisabled,
            colorText = ButtonTokens.Secondary.colorText,
            colorTextHover = ButtonTokens.Secondary.colorTextHover,
            colorTextDisabled = ButtonTokens.Secondary.colorTextDisabled,
            sizeBorderRadius = ButtonTokens.Secondary.sizeBorderRadius,
            sizeFont = ButtonTokens.Secondary.sizeFont,
            fontFamily = ButtonTokens.Secondary.fontFamily,
            fontWeight = ButtonTokens.Secondary.fontWeight,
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
 * 40 dp button with the SecondarySmall tokens. It takes the same parameters and behaves the same
 * as the other small variants.
 */
@Composable
fun VISSecondaryButtonSmall(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter?,
) {
    VISButtonInternal(
        token = VISButtonInternalToken(
            height = 40.dp,
            colorBackground = ButtonTokens.SecondarySmall.colorBackground,
            colorBackgroundHover = ButtonTokens.SecondarySmall.colorBackgroundHover,
            colorBackgroundDisabled = ButtonTokens.SecondarySmall.colorBackgroundDisabled,
            colorText = ButtonTokens.SecondarySmall.colorText,
            colorTextHover = ButtonTokens.SecondarySmall.colorTextHover,
            colorTextDisabled = ButtonTokens.SecondarySmall.colorTextDisabled,
            sizeBorderRadius = ButtonTokens.SecondarySmall.sizeBorderRadius,
            sizeFont = ButtonTokens.SecondarySmall.sizeFont,
            fontFamily = ButtonTokens.SecondarySmall.fontFamily,
            fontWeight = ButtonTokens.SecondarySmall.fontWeight,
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
 * Idle primary button for the design preview. clickEventParameter is null, so a click would never
 * reach the tracking facade, although the facade is still read from LocalTrackingFacade during
 * composition.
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
 * Shows the loading state: LoadingDots replace the label, and clicks would be ignored.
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

/**
 * Idle primary negative button in its regular size, shown for the design preview.
 */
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

/**
 * Idle secondary button in its regular size, shown for the design preview.
 */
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
