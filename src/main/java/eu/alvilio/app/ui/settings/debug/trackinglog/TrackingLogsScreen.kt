/*
 * Shows a debug screen that lists tracking log lines under a text filter. TrackingLogsScreen keeps
 * the filter text in saveable state, hands it to the view model's updateLogcat, and observes the
 * view model's viewState list. TrackingLogsContent draws a toolbar, a search field and a lazy list
 * of entries. Each entry is shown either as plain text or as a prefix, a highlighted match and a
 * postfix. Typing or clearing the field updates the filter state, which recomposes the screen and
 * passes the new filter to the view model.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import eu.alvilio.app.R
import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogViewModel.LogViewState
import eu.alvilio.ui.design.theme.VISTheme

import eu.alvilio.ui.design.element.VISToolbar

@Composable
internal fun TrackingLogsScreen(
    viewModel: TrackingLogViewModel,
    onNavigationClick: () -> Unit
) {

    // rememberSaveable keeps the filter across configuration changes; an empty string means no
    // filter is entered.
    var filter by rememberSaveable { mutableStateOf("")}

    // This call sits directly in the composable body, so it runs on each recomposition of this
    // function with whatever filter is current.
    viewModel.updateLogcat(textFilter = filter)

    // The list is empty until the LiveData emits its first value.
    val viewState by viewModel.viewState.observeAsState(listOf())

    TrackingLogsContent(
        onNavigationClick = onNavigationClick,
        onValueChange = { filter = it },
        textFilter = filter,
        viewState = viewState
    )
}

@Composable
private fun TrackingLogsContent(
    onNavigationClick: () -> Unit,
    onValueChange: (String) -> Unit,
    textFilter: String,
    viewState: List<LogViewState>
) {

    VISTheme {
        Scaffold(
            topBar = {
                VISToolbar(
                    titleRes = R.string.tracklog_title,
                    onNavigationClick = onNavigationClick,
                )
            },
            content = { contentPadding ->
                Column(modifier = Modifier.padding(contentPadding).padding(horizontal = 16.dp)) {
                    // The label shows a count only when a filter is entered, so an unfiltered list
                    // shows just the search caption.
                    TextField(
                        value = textFilter,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                        label = {
                            Text(labelText(textFilter, viewState.size))
                        },
                        trailingIcon = {
                            if (textFilter.isNotEmpty()) {
                                // The clear icon appears only while there is text, and clicking it
                                // sends "" through the same callback that typing uses.
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = null,
                                    modifier = Modifier.clickable { onValueChange("") }
                                )
                            }
                        },
                        maxLines = 1
                    )
                    LazyColumn {
                        // Each entry becomes one Text and a gray divider; no key is given, so rows
                        // are tracked by position.
                        items(viewState) { state ->
                            Text(text = logLine(state), style = VISTheme.typography.textSmall.copy(lineHeight = 20.sp) )
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                                color = Color.Gray
                            )
                        }
                    }
                }
            }
        )
    }
}

/**
 * With filter "PrudSys" and 12 entries, the argument becomes "(12/500)". With an empty filter, the
 * argument is "", and trim removes any whitespace left at the ends of the formatted string.
 */
@Composable
private fun labelText(textFilter: String, logCount: Int) = stringResource(R.string.tracklog_search, if (textFilter.isEmpty()) "" else "($logCount/500)").trim()

@Composable
private fun logLine(log: LogViewState) = buildAnnotatedString {
    // The two branches cover the two LogViewState subtypes shown here: plain text, or text split
    // around a match.
    when(log) {
        is LogViewState.DefaultLogViewState -> append(log.log)
        is LogViewState.FilteredLogViewState -> {
            append(log.prefix)
            // The font size is taken from textLarge's lineHeight, so the match is drawn larger
            // than the surrounding textSmall lines, as well as bold and green.
            withStyle(
                SpanStyle(
                    color = Color(0xFF006400),
                    fontSize = VISTheme.typography.textLarge.lineHeight,
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(log.highlight)
            }
            append(log.postfix)
        }
    }
}


/**
 * This preview renders one unfiltered entry with no count in the label.
 */
@Preview
@Composable
private fun Preview_TrackingLogsContent_Default() =
    TrackingLogsContent(
        onNavigationClick = {},
        onValueChange = {},
        textFilter = "",
        viewState = listOf(LogViewState.DefaultLogViewState("1323 - 2132 - PrudSys - foo")))

/**
 * The three parts here join to the same text as the default preview, with "PrudSys" emphasized.
 */
@Preview
@Composable
private fun Preview_TrackingLogsContent_Filtered() =
    TrackingLogsContent(
        onNavigationClick = {},
        onValueChange = {},
        textFilter = "PrudSys",
        viewState = listOf(LogViewState.FilteredLogViewState("1323 - 2132 - ", "PrudSys", " - foo")))
