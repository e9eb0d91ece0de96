/*
 * Wraps the button showcase in ExpandableDebugView with the title "Button", as a lambda that runs
 * inside a lazy list item.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val ButtonExpandableItem: @Composable LazyItemScope.() -> Unit = {
    ExpandableDebugView(title = "Button", content = ButtonShowcaseSection)
}
