/*
 * Wraps the switch showcase in ExpandableDebugView titled "Switch", as a lambda run inside a lazy
 * list item.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val SwitchExpandableItem: @Composable LazyItemScope.() -> Unit = {
    ExpandableDebugView(title = "Switch", content = SwitchShowcaseSection)
}
