/*
 * Draws text links in two ways. VISLink makes the whole text one clickable target.
 * VISClickableLink calls its callback only for ranges of a caller-supplied AnnotatedString tagged
 * with CLICKABLE_LINK_TAG. Both get a TextStyle for the LinkType from getTextStyle, and they wrap
 * the text in an underline span only when isUnderlined returns true (Standard, Small, SmallSoft).
 * When clickEventParameter is non-null, both report a CustomEvent.ClickEvent through the facade
 * from LocalTrackingFacade before they invoke the caller's callback.
 */
@file:Suppress("DEPRECATION_ERROR")

package eu.alvilio.ui.design.element

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.design.theme.LinkTokens
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import eu.alvilio.ui.design.util.NoRippleTheme

/**
 * Composable function for links following V.I.S specifications.
 *
 * [text] Text to display.
 * [linkType] Link type defining style.
 * [clickEventParameter] Optional parameters for click event tracking.
 * [isEnabled] Whether the link reacts to clicks; a disabled link is shown greyed out.
 * [onClick] Callback to notify when the link is clicked.
 */
@Composable
fun VISLink(
    modifier: Modifier = Modifier,
    linkType: LinkType,
    text: String,
    clickEventParameter: ClickEventParameter? = null,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // The resolved style's color is used twice: for the underline span and for the Text style.
    // Each use falls back to greyscale30 when the link is disabled.
    val textStyle = getTextStyle(linkType)
    val underline = isUnderlined(linkType)
    // The facade is read here because a CompositionLocal's current value can only be read during
    // composition, not inside the click lambda.
    val trackingFacade = LocalTrackingFacade.current

    // NoRippleTheme is provided to the clickable Text below in place of the surrounding ripple
    // theme.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        // Underlined types wrap the whole text in one span that carries the type's own color, or
        // the grey color when disabled, because a span color takes precedence over the style color.
        val annotatedString = buildAnnotatedString {
            if (underline) {
                withStyle(
                    SpanStyle(
                        color = textStyle.color.takeIf { isEnabled } ?: VISTheme.colors.greyscale30,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(text)
                }
            } else {
                append(text)
            }
        }
        // The style color is also greyed when disabled, because non-underlined types have no span
        // and take their color only from this style.
        Text(
            text = annotatedString,
            modifier = modifier
                .clickable(enabled = isEnabled, onClick = {
                    clickEventParameter?.let {
                        // The label is the displayed text, so tracked clicks from links that share
                        // a component and interaction differ only by that text.
                        trackingFacade.trackCustomEvent(
                            event = CustomEvent.ClickEvent(
                                component = it.component,
                                interaction = it.interaction,
                                label = text
                            )
                        )
                    }
                    onClick.invoke()
                }),
            style = textStyle.copy(
                color = textStyle.color.takeIf { isEnabled } ?: VISTheme.colors.greyscale30
            ),
        )
    }
}

/**
 * Callers mark the clickable ranges of the string passed to VISClickableLink with string
 * annotations under this tag. The item of the annotation that is hit is what onClick receives.
 */
const val CLICKABLE_LINK_TAG = "clickable"

/**
 * Composable function for links following V.I.S specifications.
 *
 * [annotatedString] String to display.
 * [linkType] Link type defining style.
 * [clickEventParameter] Optional parameters for click event tracking.
 * [onClick] Callback to notify when the link is clicked.
 */
@Composable
fun VISClickableLink(
    modifier: Modifier = Modifier,
    linkType: LinkType,
    annotatedString: AnnotatedString,
    clickEventParameter: ClickEventParameter? = null,
    onClick: (String) -> Unit
) {
    val textStyle = getTextStyle(linkType)
    val underline = isUnderlined(linkType)
    val trackingFacade = LocalTrackingFacade.current

    // There is no enabled state here. The underline span covers the whole appended string,
    // annotated link ranges and plain text alike.
    val buildedAnnotatedString = buildAnnotatedString {
        if (underline) {
            withStyle(
                SpanStyle(
                    color = textStyle.color,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(annotatedString)
            }
        } else {
            append(annotatedString)
        }
    }

    // Offsets reported by ClickableText index into buildedAnnotatedString, but the lookup below
    // uses the caller's annotatedString. They line up because the builder only adds a style span
    // and appends no characters.
    ClickableText(
        modifier = modifier,
        style = getTextStyle(linkType),
        text = buildedAnnotatedString,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = CLICKABLE_LINK_TAG,
                start = offset,
                end = offset
            ).firstOrNull()?.let { link ->
                clickEventParameter?.let {
                    // This runs only when the tapped offset lies in a range tagged
                    // CLICKABLE_LINK_TAG. A tap anywhere else neither tracks nor calls onClick.
                    // The label is the annotation's item, not the visible text.
                    trackingFacade.trackCustomEvent(
                        event = CustomEvent.ClickEvent(
                            component = it.component,
                            interaction = it.interaction,
                            label = link.item
                        )
                    )
                }
                // When several tagged annotations cover the tapped offset, only the first one
                // returned is used.
                onClick.invoke(link.item)
            }
        }
    )
}

/**
 * The when has no else branch, so each LinkType needs its own branch here or the code will not
 * compile. Only StandardVariantSoftStrong sets a lineHeight; the other types leave it at the
 * TextStyle default.
 */
private fun getTextStyle(linkType: LinkType): TextStyle {
    return when (linkType) {
        LinkType.Small -> {
            TextStyle(
                color = LinkTokens.linkSmallFontColor,
                fontSize = LinkTokens.linkSmallFontSize,
                fontFamily = LinkTokens.linkSmallFontFamily,
                fontWeight = LinkTokens.linkSmallFontWeight
            )
        }

        LinkType.SmallSoft -> {
            TextStyle(
                color = LinkTokens.linkSmallSoftFontColor,
                fontSize = LinkTokens.linkSmallSoftFontSize,
                fontFamily = LinkTokens.linkSmallSoftFontFamily,
                fontWeight = LinkTokens.linkSmallSoftFontWeight
            )
        }

        LinkType.Standard -> {
            TextStyle(
                color = LinkTokens.linkStandardFontColor,
                fontSize = LinkTokens.linkStandardFontSize,
                fontFamily = LinkTokens.linkStandardFontFamily,
                fontWeight = LinkTokens.linkStandardFontWeight
            )
        }

        LinkType.StandardIconLeft -> {
            TextStyle(
                color = LinkTokens.linkStandardWithIconFontColor,
                fontSize = LinkTokens.linkStandardWithIconFontSize,
                fontFamily = LinkTokens.linkStandardWithIconFontFamily,
                fontWeight = LinkTokens.linkStandardWithIconFontWeight
            )
        }

        LinkType.StandardVariantStrong -> {
            TextStyle(
                color = LinkTokens.linkStandardFontStrongColor,
                fontSize = LinkTokens.linkStandardFontStrongSize,
                fontFamily = LinkTokens.linkStandardFontStrongFontFamily,
                fontWeight = LinkTokens.linkStandardFontStrongFontWeight
            )
        }

        LinkType.StandardVariantFocusStrong -> {
            TextStyle(
                color = LinkTokens.linkStandardFontFocusStrongColor,
                fontSize = LinkTokens.linkStandardFontFocusStrongSize,
                fontFamily = LinkTokens.linkStandardFontFocusStrongFontFamily,
                fontWeight = LinkTokens.linkStandardFontFocusStrongFontWeight
            )
        }

        LinkType.StandardVariantSoftStrong -> {
            TextStyle(
                color = LinkTokens.linkStandardFontSoftStrongColor,
                fontSize = LinkTokens.linkStandardFontSoftStrongSize,
                fontFamily = LinkTokens.linkStandardFontSoftStrongFontFamily,
                fontWeight = LinkTokens.linkStandardFontSoftStrongFontWeight,
                lineHeight = LinkTokens.linkStandardFontSoftStrongLineHeight
            )
        }
    }
}

/**
 * Because of the else branch, StandardIconLeft, all Variant types and any newly added type are not
 * underlined unless they are listed here.
 */
private fun isUnderlined(linkType: LinkType): Boolean {
    return when (linkType) {
        LinkType.Standard, LinkType.Small, LinkType.SmallSoft -> {
            true
        }
        else -> {
            false
        }
    }
}

/**
 * Preview of a non-underlined type on a yellow, padded background, so the token color can be
 * checked against a contrasting fill.
 */
@Preview(showBackground = true)
@Composable
private fun VISLinkStandardFocusStrongPreview() {
    val linkType = LinkType.StandardVariantFocusStrong
    VISLink(
        modifier = Modifier
            .background(
                color = Color.Yellow
            )
            .padding(
                all = 8.dp
            ),
        text = "Hello Android",
        linkType = linkType,
        onClick = {},
    )
}
