/*
 * Shows text with underlined, clickable link phrases. Each key of clickableStrings is located in
 * the text, underlined and tagged with a "Link" annotation that holds the key. A tap is mapped to
 * its annotation. If a parameter is given, the tap is tracked, and then the lambda stored under
 * that key runs.
 */
package eu.alvilio.ui.hyperlinktext

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    text: String,
    clickableStrings: Map<String, () -> Unit>,
    style: TextStyle,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    parameter: ClickEventParameter?
) {
    val annotatedString = AnnotatedString.Builder().apply {
        append(text)
        clickableStrings.forEach {
            // Only the first occurrence is linked. With "Klickbare Datenschutzerklärung" and key
            // "Datenschutzerklärung", start is 10 and end is 30. A missing key gives -1 and is
            // skipped.
            val start = text.indexOf(it.key)
            val end = start + it.key.length
            if (start != -1) {
                addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                addStringAnnotation(tag = "Link", annotation = it.key, start = start, end = end)
            }
        }
    }.toAnnotatedString()
    val trackingFacade = LocalTrackingFacade.current
    // Taps outside any annotated range find no annotation and do nothing. Where ranges overlap,
    // only the first annotation returned is used.
    val onClick: (position: Int) -> Unit = { position ->
        annotatedString.getStringAnnotations(position, position).firstOrNull()?.let { range ->
            parameter?.let { parameter->
                trackingFacade.trackCustomEvent(CustomEvent.ClickEvent(parameter.component, parameter.interaction, range.item))
            }
            // The annotation item is the original key, so it finds the matching callback.
            clickableStrings[range.item]?.invoke()
        }
    }
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        onClick = onClick,
    )
}

@Composable
private fun HyperLinkTextPreview() {
    // With a null parameter, taps in the preview run the callback but are not tracked.
    HyperlinkText(
        text = "Klickbare Datenschutzerkl\u00e4rung",
        clickableStrings = mapOf("Datenschutzerkl\u00e4rung" to {}),
        style = VISTheme.typography.textTiny,
        parameter = null
    )
}
