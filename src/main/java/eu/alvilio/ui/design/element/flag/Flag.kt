/*
 * Draws a one-line text label on a colored background. The text comes from a StringProvider
 * resolved against the current Android context, and the colors and typography come from a
 * FlagStyle. The preview renders one flag for each style given by
 * FlagStylePreviewParameterProvider.
 */
package eu.alvilio.ui.design.element.flag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringValue

/**
 * **Flag**
 */
@Composable
fun VISFlag(
	text: StringProvider,
	style: FlagStyle,
) {
	// The background is set before the padding, so the color also fills the padded area. Text
	// longer than one line ends in an ellipsis.
	Text(
		modifier = Modifier
			.background(color = style.backgroundColor)
			.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
		text = text.resolve(LocalContext.current),
		style = style.textStyle,
		overflow = TextOverflow.Ellipsis,
		maxLines = 1,
	)
}

@Preview
@Composable
private fun Preview_VISFlag(@PreviewParameter(FlagStylePreviewParameterProvider::class) style: FlagStyle) {
	// Adds the phrase zero to two times at random, so the preview shows both short and truncated
	// flags.
	VISFlag(
		text = StringValue("${style.name}${" lang lang".repeat((0..2).random())}"),
		style = style,
	)
}
