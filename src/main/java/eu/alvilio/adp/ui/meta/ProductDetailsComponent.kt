/*
 * Renders a product's meta details section: a heading, a selectable list of label and value rows,
 * an expand or collapse link when there are more than three rows, and an optional warning entry.
 * ProductDetailsComponent owns the expanded flag and passes a row limit to Details. Details draws
 * each row through MetaEntry and remembers which entry's information sheet is open. MetaEntry
 * draws each value according to its kind and reports link taps through a callback. Details then
 * either opens the bottom sheet or forwards the tap to the view state's onMetaValueClick.
 */
package eu.alvilio.adp.ui.meta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import de.charlex.compose.material3.HtmlText

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.basestructure.SimpleInformationBottomSheet
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.link.LinkStyle
import eu.alvilio.ui.design.element.link.VISLink
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.EmptyString

@Composable
internal fun ProductDetailsComponent(
    modifier: Modifier,
    viewState: MetaStateHolder.MetaViewState,
    onCollapsedClicked: (Boolean) -> Unit
) {
    if (viewState.metaInformation.isEmpty()) {
        // If there is no metaInformation return, so we don't show any title.
        return
    }
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        // rememberSaveable keeps the expanded flag across recreation such as rotation, so the list
        // does not fall back to three rows.
        var onExpandMetaDetails: Boolean by rememberSaveable { mutableStateOf(false) }
        // With 5 entries, the collapsed state gives take(3) and shows 3 rows; the expanded state
        // gives Int.MAX_VALUE, so take returns all 5.
        var itemsCount = if (onExpandMetaDetails) Int.MAX_VALUE else 3
        // This is recomputed only when the entry count changes. With exactly 3 entries nothing is
        // hidden, so no link is shown.
        val isExpandableMetaDetails = remember(viewState.metaInformation.size) { viewState.metaInformation.size > 3 }

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.adp_meta_title),
            style = VISTheme.typography.headlineMedium
        )
        // Lets the user select and copy the text of the detail rows.
        SelectionContainer {
            Details(itemsCount = itemsCount, state = viewState)
        }
        val text = if (onExpandMetaDetails) R.string.adp_description_show_less else R.string.adp_description_show_more
        // This is the tracking interaction name. It is picked from the state before the toggle, so
        // it names the action the tap performs.
        val cta = if (onExpandMetaDetails) "weniger-anzeigen" else "mehr-anzeigen"
        if (isExpandableMetaDetails) VISLink(
            linkStyle = LinkStyle.standardVariantFocusStrong,
            clickEventParameter = ClickEventParameter(component = TrackingConst.Component.ARTICLE_DETAILS, interaction = cta),
            text = stringResource(text)
        ) {
            // Flipping the flag recomposes with the new itemsCount and link text.
            onExpandMetaDetails = !onExpandMetaDetails
            // Reports whether the details are collapsed after the toggle.
            onCollapsedClicked.invoke(!onExpandMetaDetails)
        }
        // The warning is drawn outside the limited list, so it shows whether or not the list is
        // expanded. Its taps go straight to onMetaValueClick, without the information-sheet check
        // done in Details.
        if (viewState.warningNotice != null) {
            MetaEntry(viewState.warningNotice, viewState.onMetaValueClick)
        }
    }
}

@Composable
private fun Details(
    modifier: Modifier = Modifier,
    state: MetaStateHolder.MetaViewState,
    itemsCount: Int
) {
    // A null value means no sheet is open. Plain remember is used here, so an open sheet is not
    // restored after recreation.
    val selectedEntry: MutableState<MetaStateHolder.MetaEntry?> = remember {
        mutableStateOf(null)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (meta in state.metaInformation.take(itemsCount)) {
            MetaEntry(
                meta = meta,
                onClick = { clickedValue ->
                    // Entries with an information modal open the bottom sheet instead of the click handler.
                    if (meta.values.firstOrNull() is MetaStateHolder.MetaValue.InformationModalMetaValue) {
                        // The choice depends on the entry's first value, not on clickedValue.
                        selectedEntry.value = meta
                    } else {
                        state.onMetaValueClick(clickedValue)
                    }
                }
            )
        }
    }
    // The sheet uses the selected entry's label and the text of its first
    // InformationModalMetaValue, with empty strings when nothing is selected. Closing the sheet
    // clears the selection, which hides it again.
    SimpleInformationBottomSheet(
        visible = selectedEntry.value != null,
        title = selectedEntry.value?.label ?: EmptyString,
        text = selectedEntry.value?.values?.filterIsInstance<MetaStateHolder.MetaValue.InformationModalMetaValue>()?.firstOrNull()?.text
            ?: EmptyString,
        onClickedClose = {
            selectedEntry.value = null
        }
    )
}

@Composable
private fun MetaEntry(
    meta: MetaStateHolder.MetaEntry,
    onClick: (MetaStateHolder.MetaValue) -> Unit
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The label is resolved against the current context before it is displayed.
        Text(meta.label.resolve(context), style = VISTheme.typography.textStandardStrong)
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Values stack in their list order. String and HTML values are display only, and only
            // the two link kinds call onClick.
            meta.values.forEach {
                when (it) {
                    is MetaStateHolder.MetaValue.StringMetaValue -> {
                        Text(
                            it.value.resolve(context),
                            style = VISTheme.typography.textStandard
                        )
                    }

                    is MetaStateHolder.MetaValue.HtmlMetaValue -> {
                        HtmlText(
                            text = it.value.resolve(context),
                            style = VISTheme.typography.textStandard
                        )
                    }

                    is MetaStateHolder.MetaValue.InformationModalMetaValue -> {
                        VISLink(linkStyle = LinkStyle.standard, text = it.value.resolve(context), clickEventParameter = null) {
                            onClick(it)
                        }
                    }

                    is MetaStateHolder.MetaValue.MoreOfSearchMetaValue -> {
                        // Unlike the other kinds, this value is passed as the link text without
                        // resolving.
                        VISLink(
                            modifier = Modifier.padding(top = 2.dp),
                            linkStyle = LinkStyle.standard,
                            text = it.value,
                            clickEventParameter = null
                        ) {
                            onClick(it)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the component in VISTheme with a no-op collapse callback, so it can be rendered from any
 * given view state.
 */
@Composable
private fun Preview_MetaComponent(viewState: MetaStateHolder.MetaViewState) {
    VISTheme {
        ProductDetailsComponent(
            modifier = Modifier,
            viewState = viewState,
            onCollapsedClicked = {}
        )
    }
}
