/*
 * Lazy list item that shows the card style showcase inside a debug view titled "Card".
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val CardItem: @Composable LazyItemScope.() -> Unit = {
    ExpandableDebugView(
        "Card",
        content = CardStylesSection
    )
}
