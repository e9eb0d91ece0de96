/*
 * Builds a debug screen that shows design elements in a scrollable list, with a reusable
 * collapsible section for each one. The screen wraps everything in VISTheme and a Scaffold, and
 * passes the toolbar's navigation click straight back to the caller. ExpandableDebugView keeps its
 * own expanded flag: tapping the header flips the flag, which swaps the chevron and animates the
 * content in or out. The content is placed through a single-child layout as wide as its
 * constraints allow.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import eu.alvilio.app.R
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.element.VISToolbar

@Composable
internal fun SimpleVISComposeShowcaseScreen(
    onNavigationClick: () -> Unit,
) {
    VISTheme {
        Scaffold(
            topBar = { VISToolbar(
                titleRes = R.string.item_activity_debug_simple,
                onNavigationClick = onNavigationClick
            ) },
        ) { contentPadding ->
            // The body the compose glue held: a padded Box with a list of expandable sections
            // (its Bar, Flag and Chip sections exist only as decompiled glue, which stays out).
            Box(modifier = Modifier.padding(contentPadding).fillMaxWidth()) {
                // The padding comes before fillMaxWidth, so the list fills the width left inside
                // the 16 dp inset on each side.
                LazyColumn(
                    modifier = Modifier.padding(16.dp).fillMaxWidth().testTag("vis_elements"),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each entry is a prebuilt composable lambda, so the order here is the display
                    // order, and LazyColumn composes an entry only when it scrolls into view.
                    item(content = TypographyItem)
                    item(content = ButtonExpandableItem)
                    item(content = LinkExpandableItem)
                    item(content = SwitchExpandableItem)
                    item(content = CardItem)
                }
            }
        }
    }
}

@Preview
@Composable
private fun SimpleVISComposeShowcaseContentPreview() {
    // Renders the whole screen, theme and toolbar included, with a navigation click that does
    // nothing.
    SimpleVISComposeShowcaseScreen(
        onNavigationClick = {},
    )
}

@Composable
fun ExpandableDebugView(
    title: String,
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean = false,
    content: @Composable () -> Unit
) {
    // The flag survives recomposition but not leaving composition, and initiallyExpanded is read
    // only the first time, so later changes to it are ignored.
    var expanded by remember { mutableStateOf(initiallyExpanded) }

    // Shared by the row and the icon, so both flip the same state.
    fun toggleExpand() {
        expanded = !expanded
    }

    // The title doubles as the test tag, so two sections with the same title get the same tag.
    Box(modifier = modifier.testTag(title)) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { toggleExpand() }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Text is sized to its content, so centre alignment only matters when the
                // title wraps onto several lines.
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = VISTheme.typography.headlineLarge,
                )
                // The Row measures the Text first, and this Box then takes the remaining width, so
                // CenterEnd pins the chevron to the right edge.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The chevron points down when the section is open and right when it is
                    // closed.
                    Icon(
                        painter = painterResource(
                            id = if (expanded) eu.alvilio.ui.design.R.drawable.ic_vis_chevron_down
                            else eu.alvilio.ui.design.R.drawable.ic_vis_chevron_right
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable { toggleExpand() }
                    )
                }
            }
            // When the flag turns false, the content animates out and then leaves composition, so
            // any state inside it is lost.
            AnimatedVisibility(expanded) {
                // Measures only the first child at full available width and takes its height
                Layout(
                    content = { content() },
                    modifier = modifier,
                    measurePolicy = remember {
                        // Remembered without keys, so one policy object serves for the section's
                        // lifetime; it captures no changing values.
                        object : MeasurePolicy {
                            override fun MeasureScope.measure(
                                measurables: List<Measurable>,
                                constraints: Constraints
                            ): MeasureResult {
                                // Children after the first are never measured or placed, and with
                                // no child the placeable is null.
                                val placeable = measurables.firstOrNull()?.measure(constraints)
                                val height = placeable?.height ?: 0
                                // For example, a max width of 360 px and a child 120 px tall give
                                // a 360×120 layout, while no child gives 360×0. The width ignores
                                // the child's own width.
                                return layout(constraints.maxWidth, height) {
                                    // placeRelative mirrors x in right-to-left layouts, so zero
                                    // puts the child at the start edge.
                                    placeable?.placeRelative(0, 0)
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
