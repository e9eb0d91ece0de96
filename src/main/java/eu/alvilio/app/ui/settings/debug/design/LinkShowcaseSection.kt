/*
 * Lists one sample link per style yielded by the link preview provider, stacked from the top and
 * aligned to the start edge.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import eu.alvilio.ui.design.element.link.LinkStylePreviewParameterProvider
import eu.alvilio.ui.design.element.link.VISLink

/**
 * Because the list is built from the provider, a style added there shows up here without any edit
 * to this file.
 */
internal val LinkShowcaseSection: @Composable () -> Unit = {

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        content = {
            LinkStylePreviewParameterProvider().values.forEach { style ->
                val label = "Link ${style.name}"
                // The label is "Link " followed by the style's name, so a style named Bold would
                // read "Link Bold"; the click handler does nothing.
                VISLink(
                    linkStyle = style,
                    text = label,
                    clickEventParameter = null,
                    onClick = {},
                )
            }
        },
    )
}
