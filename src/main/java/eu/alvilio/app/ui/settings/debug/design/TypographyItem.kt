/*
 * Lazy list item that shows the typography samples inside a debug view titled "Typography".
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val TypographyItem: @Composable LazyItemScope.() -> Unit = {
    ExpandableDebugView(
        "Typography",
        content = TypographySamples
    )
}
