/*
 * Renders design-system links as Compose text in two forms. VISLink makes the whole text one click
 * target, greys it out when disabled and suppresses the ripple. VISClickableLink instead finds the
 * annotated span under the tap and passes that span's item to the callback. Both take font, color
 * and underline from a LinkStyle. When a ClickEventParameter is given, both report a ClickEvent
 * through the tracking facade before calling onClick.
 */
package eu.alvilio.ui.design.element.link

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

/**
 * Annotation tag that VISClickableLink looks up at the tapped offset; only spans annotated with
 * this tag react to taps, and the rest of the text does nothing.
 */
const val CLICKABLE_LINK_TAG = "clickable"

/**
 * The VIS link
 *
 * @param modifier Compose modifier
 * @param linkStyle Defines style of Link element
 * @param text The text
 * @param clickEventParameter Defines event parameters for the element
 * @param isEnabled Controls the enabled state of the link. When false, this link will not be clickable and will appear disabled to
 *   users.
 * @param [onClick] Callback invoked when link is clicked
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun VISLink(
    modifier: Modifier = Modifier,
    linkStyle: LinkStyle,
    text: String,
    clickEventParameter: ClickEventParameter?,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    val linkTextStyle = linkStyle.textStyle
    val underline = linkStyle.isUnderlined

    // Read here during composition because the click lambda below is not composable and cannot
    // read composition locals; the lambda captures this value instead.
    val trackingFacade = LocalTrackingFacade.current

    // Link clicks show no ripple
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // Only the underlined path adds a span with its own color; plain styles rely solely on the
        // Text style color below.
        val annotatedText =
            if (underline) {
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = if (isEnabled) linkTextStyle.color else VISTheme.colors.greyscale30,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ) {
                        append(text)
                    }
                }
            } else {
                buildAnnotatedString {
                    append(text)
                }
            }

        // The disabled grey is applied to the whole style too, so non-underlined links also look
        // disabled, not only the underlined span.
        Text(
            text = annotatedText,
            style = linkTextStyle.copy(
                color = if (isEnabled) linkTextStyle.color else VISTheme.colors.greyscale30,
            ),
            modifier = modifier.clickable(enabled = isEnabled) {
                // Tracking runs only when a parameter was passed and always before onClick; the
                // visible text doubles as the event label.
                clickEventParameter?.let {
                    trackingFacade.trackCustomEvent(
                        CustomEvent.ClickEvent(
                            clickEventParameter.component,
                            clickEventParameter.interaction,
                            text,
                        ),
                    )
                }
                onClick()
            },
        )
    }
}

/**
 * The clickable VIS link
 *
 * @param modifier Compose modifier
 * @param linkStyle Defines style of Link element
 * @param annotatedString The annotated text
 * @param clickEventParameter Defines event parameters for the element
 * @param onClick Callback invoked when link is clicked
 */
@Composable
public fun VISClickableLink(
    modifier: Modifier = Modifier,
    linkStyle: LinkStyle,
    annotatedString: AnnotatedString,
    clickEventParameter: ClickEventParameter?,
    onClick: (label: String) -> Unit,
) {
    val linkTextStyle = linkStyle.textStyle
    val underline = linkStyle.isUnderlined

    // Captured for the same reason as in VISLink, since the ClickableText callback is not
    // composable.
    val trackingFacade = LocalTrackingFacade.current

    // Appending keeps the caller's annotations with unchanged offsets, because the wrapper adds no
    // characters around them.
    val annotatedText =
        if (underline) {
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = linkTextStyle.color,
                        textDecoration = TextDecoration.Underline,
                    ),
                ) {
                    append(annotatedString)
                }
            }
        } else {
            buildAnnotatedString {
                append(annotatedString)
            }
        }

    // Unlike VISLink there is no enabled flag or ripple override here, so every tap is handled.
    ClickableText(
        text = annotatedText,
        style = linkTextStyle,
        modifier = modifier,
        onClick = { offset ->
            annotatedString.getStringAnnotations(CLICKABLE_LINK_TAG, offset, offset)
                .firstOrNull()?.let { stringAnnotation ->
                    clickEventParameter?.let {
                        trackingFacade.trackCustomEvent(
                            CustomEvent.ClickEvent(
                                clickEventParameter.component,
                                clickEventParameter.interaction,
                                stringAnnotation.item,
                            ),
                        )
                    }
                    onClick(stringAnnotation.item)
                }
        },
    )
}

/**
 * Renders one VISLink per style from the provider, labelled with the style name and with tracking
 * disabled.
 */
@Preview
@Composable
private fun Preview_Link(
    @PreviewParameter(LinkStylePreviewParameterProvider::class)
    style: LinkStyle,
) {
    VISLink(
        modifier = Modifier.background(Color.White).padding(8.dp),
        text = style.name,
        clickEventParameter = null,
        linkStyle = style,
        onClick = {},
    )
}
