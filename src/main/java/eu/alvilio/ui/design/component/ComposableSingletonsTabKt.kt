/*
 * Holds one composable lambda that renders a VISTabsHeader with two fixed string-resource labels
 * and a click handler that does nothing.
 */
package eu.alvilio.ui.design.component

import androidx.compose.runtime.Composable
import eu.alvilio.ui.R

internal object ComposableSingletonsTabKt {

    internal val lambda1: @Composable () -> Unit = {
        val itemNames: List<Int> = listOf(
            R.string.menu_accountsettings,
            R.string.menu_codescanner
        )
        val onItemClick: (Int) -> Unit = {}
        VISTabsHeader(itemNames, onItemClick)
    }
}
