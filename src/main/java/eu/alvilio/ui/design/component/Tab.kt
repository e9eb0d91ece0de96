/*
 * Draws a Material 3 tab header whose tabs show string-resource titles and report clicks by index.
 * VISTabsHeader keeps the selected index in saveable state and draws one VISTab per title, and
 * each tab colours its text by whether it is selected. A click stores the new index first, then
 * passes it to onTabSelected.
 */
package eu.alvilio.ui.design.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import eu.alvilio.ui.design.R
import eu.alvilio.ui.design.theme.VISTheme

@VISPreviews
@Composable
private fun Preview_TabComposable() {
    VISTheme {
        Column {
            VISTabsHeader(tabs = listOf(R.string.tab_coming_year_label,
                                        R.string.tab_historical_label),
                          onTabSelected = { })
        }
    }
}

@Composable
private fun VISTab(
    selected: Boolean,
    tabTitle: Int,
    onClick: () -> Unit
) {
    // The selected tab takes the theme's primary colour and the others take greyscale60.
    val textColor = if (selected) MaterialTheme.colorScheme.primary else VISTheme.colors.greyscale60

    Tab(
        selected = selected,
        onClick = onClick
    ) {
        Text(
            text = stringResource(tabTitle),
            style = VISTheme.typography.textStandardStrong.copy(color = textColor),
            modifier = Modifier.padding(all = 12.dp),
        )
    }
}

@Composable
fun VISTabsHeader(
    tabs: List<Int>,
    onTabSelected: (Int) -> Unit,
    initialTab: Int = 0,
) {
    // The index survives recreation, and initialTab is read only when no saved value exists, so
    // later changes to it are ignored.
    var activeTab by rememberSaveable { mutableIntStateOf(initialTab) }

    TabRow(selectedTabIndex = activeTab) {
        // Indices follow list order, so clicking the second title sets activeTab to 1 and calls
        // onTabSelected(1).
        tabs.forEachIndexed { index, tabTitle ->
            VISTab(
                selected = activeTab == index,
                tabTitle = tabTitle,
                onClick = {
                    activeTab = index
                    onTabSelected(index)
                }
            )
        }
    }
}
