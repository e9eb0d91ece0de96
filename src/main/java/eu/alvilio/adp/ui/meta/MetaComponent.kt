/*
 * Renders a titled list of meta entries, each a label beside one or more values shown as plain
 * text, HTML or links. MetaComponent draws nothing for an empty list; otherwise it shows the first
 * three entries and, when there are more, a toggle link that expands or collapses the list and
 * reports the new state through onCollapsedClicked. Details draws the visible entries and owns a
 * bottom sheet, and MetaEntry passes clicked link values up to it. Details either opens the sheet
 * for the clicked entry or forwards the value to the view state's onMetaValueClick.
 */
package eu.alvilio.adp.ui.meta

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.charlex.compose.material3.HtmlText
import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.basestructure.SimpleInformationBottomSheet
import eu.alvilio.adp.ui.meta.MetaStateHolder.MetaEntry
import eu.alvilio.adp.ui.meta.MetaStateHolder.MetaValue
import eu.alvilio.adp.ui.meta.MetaStateHolder.MetaViewState
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.EmptyString

/**
 * Draws at most visibleItemCount entries and shows the information sheet for whichever entry was
 * last chosen.
 */
@Composable
private fun Details(
    modifier: Modifier = Modifier,
    state: MetaViewState,
    visibleItemCount: Int
) {
    // Holds the entry whose information sheet is open, or null when none is open.
    var showInformationTextSheet by remember { mutableStateOf<MetaEntry?>(null) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With Int.MAX_VALUE every entry is shown; with 3 and five entries, only the first three
        // are drawn.
        state.metaInformation
            .take(visibleItemCount)
            .forEach { entry ->
                MetaEntry(
                    entry,
                    { clickedValue: MetaValue ->
                        when (entry.values.firstOrNull()) {
                            is MetaValue.InformationModalMetaValue -> {
                                // The branch is chosen by the entry's first value, not by the
                                // clicked value. So when the first value is an information-modal
                                // value, any link in that entry opens the sheet and clickedValue
                                // is not forwarded.
                                showInformationTextSheet = entry
                            }
                            else -> {
                                state.onMetaValueClick.invoke(clickedValue)
                            }
                        }
                    }
                )
            }
    }

    // The sheet is always composed, and visibility follows the state. Its text is the first
    // information-modal value's text in the entry, or EmptyString when there is none. Closing
    // resets the state to null, which hides it.
    SimpleInformationBottomSheet(
        visible = showInformationTextSheet != null,
        title = showInformationTextSheet?.label ?: EmptyString,
        text = showInformationTextSheet
            ?.values
            ?.filterIsInstance<MetaValue.InformationModalMetaValue>()
            ?.firstOrNull()
            ?.text
            ?: EmptyString,
        onClickedClose = {
            showInformationTextSheet = null
        }
    )
}

/**
 * Public entry point. The expanded flag is kept here, and each toggle is reported to the caller as
 * the new expanded value.
 */
@Composable
fun MetaComponent(
    modifier: Modifier,
    viewState: MetaViewState,
    onCollapsedClicked: (Boolean) -> Unit
) {
    // Returns before any title, state or warning notice is composed, so an empty list leaves no
    // trace in the layout.
    if (viewState.metaInformation.isEmpty()) {
        return
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Saved across recreation, and starts collapsed.
        var isExpanded by rememberSaveable { mutableStateOf(false) }
        val visibleItemCount = if (isExpanded) {
            Int.MAX_VALUE
        } else {
            // show the first three entries when in collapsed mode
            3
        }
        // Computed once on first composition with no key, so it is not re-evaluated if
        // metaInformation later changes size.
        val hasMore = remember { viewState.metaInformation.size > 3 }
        Text(
            stringResource(R.string.adp_meta_title),
            modifier = Modifier.fillMaxWidth(),
            style = VISTheme.typography.headlineMedium
        )

        // Lets the user select the text of the visible entries.
        SelectionContainer {
            Details(
                modifier = Modifier,
                state = viewState,
                visibleItemCount = visibleItemCount
            )
        }

        if (hasMore) {
            // The click flips the flag first and then reports the new value. The tracking
            // interaction is computed from the flag at render time, so it names the action the
            // click is about to perform.
            VISLink(
                text = if (isExpanded) {
                    stringResource(R.string.adp_description_show_less)
                } else {
                    stringResource(R.string.adp_description_show_more)
                },
                onClick = {
                    isExpanded = !isExpanded
                    onCollapsedClicked.invoke(isExpanded)
                },
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.ARTICLE_DETAILS,
                    interaction = if (isExpanded) "weniger-anzeigen" else "mehr-anzeigen"
                ),
                modifier = Modifier.animateContentSize(),
                linkStyle = LinkStyle.standardVariantFocusStrong
            )
        }

        // Drawn below the toggle regardless of collapse. Its clicks go straight to
        // onMetaValueClick, so it never opens the information sheet.
        viewState.warningNotice?.let {
            MetaEntry(
                it,
                viewState.onMetaValueClick
            )
        }
    }
}

/**
 * Lays out one entry as a label column and a stacked column of its values, resolving text through
 * the current context.
 */
@Composable
private fun MetaEntry(entry: MetaEntry, onMetaEntryClick: (MetaValue) -> Unit) {
    val context = LocalContext.current
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            entry.label.resolve(context),
            style = VISTheme.typography.textStandardStrong
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The when covers the four value kinds handled here, rendered in list order.
            entry.values.forEach { metaValue ->
                when (metaValue) {
                    is MetaValue.StringMetaValue -> {
                        Text(
                            metaValue.value.resolve(context),
                            style = VISTheme.typography.textStandard
                        )
                    }

                    is MetaValue.HtmlMetaValue -> {
                        HtmlText(
                            text = metaValue.value.resolve(context),
                            style = VISTheme.typography.textStandard
                        )
                    }

                    is MetaValue.InformationModalMetaValue -> {
                        // Only forwards the value; the enclosing click handler decides whether a
                        // sheet opens.
                        VISLink(
                            text = metaValue.value.resolve(context),
                            onClick = {
                                onMetaEntryClick.invoke(metaValue)
                            },
                            clickEventParameter = null,
                            linkStyle = LinkStyle.standard
                        )
                    }

                    is MetaValue.MoreOfSearchMetaValue -> {
                        // Uses value as-is without resolving it, and is nudged down by 2dp.
                        VISLink(
                            text = metaValue.value,
                            onClick = {
                                onMetaEntryClick.invoke(metaValue)
                            },
                            clickEventParameter = null,
                            modifier = Modifier.padding(top = 2.dp),
                            linkStyle = LinkStyle.standard
                        )
                    }
                }
            }
        }
    }
}

/**
 * Receives the whole view state as a parameter, so it renders only when that parameter is
 * supplied.
 */
@Preview
@Composable
private fun Preview_MetaComponent(viewState: MetaViewState) {
    VISTheme {
        MetaComponent(
            modifier = Modifier,
            viewState = viewState,
            onCollapsedClicked = { },
        )
    }
}
