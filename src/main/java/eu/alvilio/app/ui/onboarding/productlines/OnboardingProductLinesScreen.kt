/*
 * Shows the onboarding step where the user picks product lines, built from a view model's LiveData
 * state. The screen composable waits for a state and hands it, with the navigation callbacks and
 * the chip events, to a stateless content composable. Content lays out a scaffold with a skip and
 * a next button in the bottom bar, a header, and either a loading indicator or a scrollable chip
 * flow with a footer whose privacy phrase is tappable. Snackbar states carried in the view state
 * are shown through one remembered host. The two previews render content from fixed view states.
 */
package eu.alvilio.app.ui.onboarding.productlines

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.app.ui.onboarding.OnboardingHeader
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.chipflow.ChipFlowEvents
import eu.alvilio.ui.chipflow.ChipFlow
import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.Loading
import eu.alvilio.ui.hyperlinktext.HyperlinkText
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.snackbar.showForViewState
import eu.alvilio.ui.views.snackbar.VISSnackbarHost

/**
 * Observes the view model's state and forwards it, with every callback passed in unchanged, to the
 * content composable.
 */
@Composable
fun OnboardingProductLinesScreen(
    viewModel: OnboardingProductLinesViewModel,
    onNextOnboardingClick: () -> Unit,
    onSkipOnboardingClick: () -> Unit,
    onDataPrivacyClick: () -> Unit,
    chipFlowEvents: ChipFlowEvents
) {
    // If the LiveData has no value yet, this returns before composing anything; once a state is
    // emitted the function recomposes and renders it.
    val viewState = viewModel.viewState.observeAsState().value ?: return

    // Content takes a plain view state rather than the view model, so the previews below can
    // render it directly.
    OnboardingProductLinesContent(
        viewState = viewState,
        onNextOnboardingClick = onNextOnboardingClick,
        onSkipOnboardingClick = onSkipOnboardingClick,
        onDataPrivacyClick = onDataPrivacyClick,
        chipFlowEvents = chipFlowEvents
    )
}

/**
 * Stateless layout of the step: every user action leaves through the callbacks or chipFlowEvents,
 * and what is shown depends only on viewState.
 */
@Composable
fun OnboardingProductLinesContent(
    viewState: OnboardingProductLinesViewState,
    onNextOnboardingClick: () -> Unit,
    onSkipOnboardingClick: () -> Unit,
    onDataPrivacyClick: () -> Unit,
    chipFlowEvents: ChipFlowEvents
) {
    // Remembered so that the host stays the same across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read here during composition because the effect's coroutine below is not composable and
    // cannot read composition locals itself.
    val context = LocalContext.current

    // When snackBarViewState is null, no effect is composed, so an effect started for an earlier
    // state leaves composition and its coroutine is cancelled.
    viewState.snackBarViewState?.let {
        // The key is the current snackbar state, so the effect restarts and shows each new
        // non-null state, even when it directly follows another one.
        LaunchedEffect(it) {
            snackbarHostState.showForViewState(
                context = context,
                viewState = it
            )
        }
    }

    Scaffold(
        snackbarHost = {
            VISSnackbarHost(hostState = snackbarHostState)
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 30.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Skip has no enabled argument here, while next below takes its enabled state from
                // the view state; both use weight(1f), so they split the row width equally after
                // the 16dp gap.
                VISButton(
                    style = ButtonStyle.secondary,
                    text = stringResource(R.string.onboarding_product_lines_button_skip),
                    onClick = onSkipOnboardingClick,
                    modifier = Modifier.weight(1f),
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.ONBOARDING_PRODUCT_LINES,
                        interaction = "ueberspringen"
                    )
                )
                // Disabled whenever isButtonEnabled is false, as in the first preview, so the user
                // cannot continue from that state.
                VISButton(
                    style = ButtonStyle.primary,
                    text = stringResource(R.string.onboarding_product_lines_button_next),
                    onClick = onNextOnboardingClick,
                    modifier = Modifier.weight(1f),
                    enabled = viewState.isButtonEnabled,
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.ONBOARDING_PRODUCT_LINES,
                        interaction = "weiter"
                    )
                )
            }
        }
    ) { contentPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            OnboardingHeader(fraction = 0.75f) {
                Text(
                    text = stringResource(R.string.onboarding_product_lines_title),
                    style = VISTheme.typography.textStandard
                )
            }

            // While loading, the indicator replaces both the chips and the footer; the header and
            // the bottom bar with its buttons stay visible.
            if (viewState.isLoading) {
                Loading(
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                // Scrolls vertically, so a long chip list plus the footer can exceed the height
                // left by the header and the bottom bar.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp)
                ) {
                    // With isMoreButtonVisible true the chip flow gets maxLines 5; otherwise null
                    // is passed and this call sets no line limit.
                    ChipFlow(
                        modifier = Modifier.padding(bottom = 32.dp),
                        viewState = viewState.chipFlowViewState,
                        events = chipFlowEvents,
                        maxLines = if (viewState.chipFlowViewState.isMoreButtonVisible) {
                            5
                        } else {
                            null
                        },
                        clickEventParameter = ClickEventParameter(
                            component = TrackingConst.Component.ONBOARDING_PRODUCT_LINES,
                            interaction = "interessen-waehlen"
                        )
                    )

                    // Both texts are read from resources; the link text is the key of the
                    // clickableStrings map below, which ties the privacy callback to that phrase
                    // of the footer.
                    val paragraphFooter = stringResource(R.string.onboarding_product_lines_informational_footer)
                    val dataPrivacyText = stringResource(R.string.onboarding_product_lines_informational_footer_link)

                    // The lambda in the map calls onDataPrivacyClick each time it runs, rather
                    // than storing the callback reference itself.
                    HyperlinkText(
                        text = paragraphFooter,
                        clickableStrings = mapOf(
                            dataPrivacyText to { onDataPrivacyClick() }
                        ),
                        style = VISTheme.typography.textTinySoft.copy(textAlign = TextAlign.Center),
                        parameter = ClickEventParameter(
                            component = TrackingConst.Component.ONBOARDING_PRODUCT_LINES,
                            interaction = "oeffnen"
                        )
                    )
                }
            }
        }
    }
}

/**
 * Labels for the preview chips only.
 */
private val testString = listOf(
    "Fremdsprachige Bücher",
    "Sale",
    "Filme"
)

/**
 * Builds one chip per label in DEFAULT state, using the list index as id, so the three chips get
 * ids 0, 1 and 2.
 */
private fun createPreviewViewStates(): List<VISChipViewState> =
    testString.mapIndexed { index, string ->
        VISChipViewState(
            chipState = VISChipState.DEFAULT,
            label = StringValue(string),
            id = index.toLong()
        )
    }

/**
 * Preview of the loaded state with next disabled and isMoreButtonVisible true, so the chip flow is
 * rendered with maxLines 5.
 */
@Preview(showBackground = true)
@Composable
private fun OnboardingProductLinesContentPreview() {

    val onboardingProductLinesViewState = OnboardingProductLinesViewState(
        isButtonEnabled = false,
        chipFlowViewState = ChipFlowViewState(
            chips = createPreviewViewStates(),
            isMoreButtonVisible = true
        )
    )

    OnboardingProductLinesContent(
        viewState = onboardingProductLinesViewState,
        onNextOnboardingClick = {},
        onSkipOnboardingClick = {},
        onDataPrivacyClick = {},
        chipFlowEvents = ChipFlowEvents(
            onChipClick = {}
        )
    )
}

/**
 * Preview of the loading state: chips are supplied, but with isLoading true the content shows only
 * the loading indicator in their place.
 */
@Preview(showBackground = true)
@Composable
private fun OnboardingProductLinesContentLoadingPreview() {

    val onboardingProductLinesViewState = OnboardingProductLinesViewState(
        isLoading = true,
        chipFlowViewState = ChipFlowViewState(
            chips = createPreviewViewStates(),
            isMoreButtonVisible = true
        )
    )

    OnboardingProductLinesContent(
        viewState = onboardingProductLinesViewState,
        onNextOnboardingClick = {},
        onSkipOnboardingClick = {},
        onDataPrivacyClick = {},
        chipFlowEvents = ChipFlowEvents(
            onChipClick = {}
        )
    )
}
