/*
 * Wraps the link showcase in ExpandableDebugView titled "Link", as a lambda run inside a lazy list
 * item.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val LinkExpandableItem: @Composable LazyItemScope.() -> Unit = {
    ExpandableDebugView(title = "Link", content = LinkShowcaseSection)
}
