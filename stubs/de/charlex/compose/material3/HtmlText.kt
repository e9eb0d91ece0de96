// Stands in for de.charlex.compose.material3.HtmlText (the html-text library for Compose
// Material 3), which Maven Central does not serve. Only the parameters the article detail page
// passes are here; the HTML is turned into styled text with Compose's own HTML parser.
package de.charlex.compose.material3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextOverflow

/**
 * Shows [text], an HTML fragment, with its markup (bold, italic, links, line breaks) applied.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val annotatedText = remember(text) { AnnotatedString.fromHtml(text) }
    Text(
        text = annotatedText,
        modifier = modifier,
        style = style,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}
