/*
 * Draws a Material 3 button whose colours, minimum height, corner radius and font all come from a
 * ButtonStyle. Hovering switches it to the style's hover colours. The button's own interaction
 * source drives the hover state, so its colours are worked out again whenever hover changes. A
 * click that is not made while loading first reports a click event through the tracking facade
 * taken from the composition, if a ClickEventParameter is given, and then calls onClick. While
 * loading, animated dots take the place of the icon and label. Two previews show a labelled button
 * and a loading one.
 */
package eu.alvilio.ui.design.element.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.design.element.LoadingDots
import eu.alvilio.ui.design.util.LocalTrackingFacade

/**
 * The style's height is only a minimum, so a longer label or a larger modifier can make the button
 * taller. Disabled colours come straight from the style, with no hover variant.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VISButton(
    style: ButtonStyle,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    @DrawableRes leadingIcon: Int? = null,
    clickEventParameter: ClickEventParameter? = null,
) {
    // No ripple inside the button; hover is shown through the style colours
    CompositionLocalProvider(
        LocalRippleConfiguration provides null,
    ) {
        // This is remembered so that the same source survives recomposition; a new instance each
        // time would lose the hover state.
        val interactionSource = remember { MutableInteractionSource() }
        // This is true only while a pointer hovers, so touch-only input always shows the normal
        // colours.
        val isHovered by interactionSource.collectIsHoveredAsState()
        val backgroundColor = if (isHovered) style.colorBackgroundHover else style.colorBackground
        val textColor = if (isHovered) style.colorTextHover else style.colorText
        // The padding choice also affects the loading dots' height below, because those dots
        // subtract this padding from the style height.
        val contentPadding: PaddingValues = if (leadingIcon != null) ButtonDefaults.ButtonWithIconContentPadding
        else ButtonDefaults.ContentPadding
        // This is read during composition rather than inside the click lambda, because composition
        // locals can only be read in composable scope.
        val trackingFacade: TrackingFacade = LocalTrackingFacade.current

        Button(
            onClick = {
                // Clicks are ignored while loading
                if (!isLoading) {
                    // No event is sent without a ClickEventParameter. The button's visible text is
                    // used as the event label, so changing the text changes what is tracked.
                    clickEventParameter?.let {
                        trackingFacade.trackCustomEvent(
                            CustomEvent.ClickEvent(
                                it.component, it.interaction, text
                            )
                        )
                    }
                    // This runs after tracking, so the event is sent even if onClick throws.
                    onClick.invoke()
                }
            },
            modifier = modifier.defaultMinSize(minHeight = style.height),
            enabled = enabled,
            shape = RoundedCornerShape(style.sizeBorderRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor,
                contentColor = textColor,
                disabledContainerColor = style.colorBackgroundDisabled,
                disabledContentColor = style.colorTextDisabled,
            ),
            contentPadding = contentPadding,
            interactionSource = interactionSource,
            content = {
                val defaultText = TextStyle(
                    color = LocalContentColor.current,
                    fontSize = style.sizeFont,
                    fontWeight = style.fontWeight,
                    fontFamily = style.fontFamily
                )
                if (isLoading) {
                    // The dots fill the height left inside the padding. For example, a 48dp style
                    // height with 8dp top and bottom padding gives 32dp. They use the hover-aware
                    // text colour rather than LocalContentColor, so they do not switch to the
                    // disabled colour.
                    LoadingDots(
                        Modifier.height(
                            style.height - contentPadding.calculateTopPadding() - contentPadding.calculateBottomPadding()
                        ),
                        textColor
                    )
                } else {
                    // The icon is tinted with the hover-aware text colour and kept 8dp from the
                    // label.
                    leadingIcon?.let { icon ->
                        Image(
                            painter = painterResource(
                                id = icon
                            ),
                            contentDescription = "",
                            modifier = Modifier.padding(
                                end = 8.dp
                            ),
                            colorFilter = ColorFilter.tint(textColor)
                        )
                    }
                    // Its colour comes from LocalContentColor, which Button sets from the colours
                    // above, so the label follows the disabled colour when disabled.
                    Text(
                        text = text,
                        style = defaultText
                    )
                }
            })
    }
}

@Composable
@Preview
private fun Preview_Button(
    style: ButtonStyle
) {
    // The button's label shows the style's name.
    VISButton(
        style = style,
        text = style.name,
        onClick = {}
    )
}

@Composable
@Preview
private fun Preview_LoadingButton() {
    // isLoading is true here, so the label is never drawn and only the dots appear.
    VISButton(
        style = ButtonStyle.primary,
        text = "foo",
        onClick = {},
        isLoading = true
    )
}
