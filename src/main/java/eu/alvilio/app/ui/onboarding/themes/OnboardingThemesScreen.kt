/*
 * Shows the onboarding step where the user picks topics as chips, then goes on, skips or opens the
 * data privacy link. OnboardingThemesScreen reads the view model's LiveData and hands the current
 * state, together with the caller's callbacks and chip events, to the private
 * OnboardingThemesContent. That content lays out a Scaffold with skip and next buttons, a snackbar
 * host, a header and either a loading view or the chip flow with a privacy text. The screen itself
 * never changes state; each click goes straight to a callback or to ChipFlowEvents. Two previews
 * feed hand-built view states into the content.
 */
package eu.alvilio.app.ui.onboarding.themes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.app.R
import eu.alvilio.app.ui.onboarding.OnboardingHeader
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.chipflow.ChipFlow
import eu.alvilio.ui.chipflow.ChipFlowEvents
import eu.alvilio.ui.chipflow.ChipFlowViewState
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.Loading
import eu.alvilio.ui.hyperlinktext.HyperlinkText
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

/**
 * Entry point that binds the view model to the stateless content, so previews can call the content
 * without a view model.
 */
@Composable
fun OnboardingThemesScreen(
    viewModel: OnboardingThemesViewModel,
    onNextOnboardingClick: () -> Unit,
    onSkipOnboardingClick: () -> Unit,
    onDataPrivacyClick: () -> Unit,
    chipFlowEvents: ChipFlowEvents
) {
    // observeAsState gives null until the LiveData holds a value, and the early return then
    // composes nothing at all, not even the buttons, until the first state arrives.
    val viewState = viewModel.viewState.observeAsState().value ?: return

    OnboardingThemesContent(
        viewState = viewState,
        onNextOnboardingClick = onNextOnboardingClick,
        onSkipOnboardingClick = onSkipOnboardingClick,
        onDataPrivacyClick = onDataPrivacyClick,
        chipFlowEvents = chipFlowEvents
    )
}

/**
 * Draws the whole screen from one view state; everything it changes is reported through the passed
 * callbacks and chip events.
 */
@Composable
private fun OnboardingThemesContent(
    viewState: OnboardingThemesViewState,
    onNextOnboardingClick: () -> Unit,
    onSkipOnboardingClick: () -> Unit,
    onDataPrivacyClick: () -> Unit,
    chipFlowEvents: ChipFlowEvents
) {
    // Remembered so the same host survives recomposition; the snackbar state is the effect key
    // below.
    val snackbarHostState = remember { SnackbarHostState() }
    // The context is read here, in composition, because showForViewState runs inside a coroutine
    // where LocalContext cannot be read.
    val context = LocalContext.current
    viewState.snackBarViewState?.let {
        // The key is the current snackbar state, so the effect restarts and shows each new
        // non-null state, even when it directly follows another one.
        LaunchedEffect(it) {
            snackbarHostState.showForViewState(context, it)
        }
    }
    Scaffold(
        bottomBar = {
            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 30.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skip is always enabled and has no loading state, so the user can leave even
                // while a send is running.
                VISButton(
                    style = ButtonStyle.secondary,
                    text = stringResource(id = R.string.onboarding_button_skip_onboarding),
                    modifier = Modifier.weight(1f),
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.ONBOARDING_THEMES,
                        interaction = "ueberspringen"
                    ),
                    onClick = onSkipOnboardingClick
                )
                // Enabled and loading come from two separate flags, so the view model can show a
                // spinner while sending and still decide on its own whether clicks are allowed;
                // the click passes no data to the callback.
                VISButton(
                    style = ButtonStyle.primary,
                    text = stringResource(id = R.string.onboarding_button_next),
                    modifier = Modifier.weight(1f),
                    enabled = viewState.isButtonEnabled,
                    isLoading = viewState.isSending,
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.ONBOARDING_THEMES,
                        interaction = "weiter"
                    ),
                    onClick = onNextOnboardingClick
                )
            }
        },
        snackbarHost = {
            VISSnackbarHost(snackbarHostState)
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxHeight()
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header is composed in both branches below, so the title stays visible while the
            // topics are loading.
            OnboardingHeader(
                fraction = 0.5f,
                content = {
                    Text(
                        text = stringResource(id = R.string.onboarding_header_topic),
                        style = VISTheme.typography.headlineMedium,
                        color = VISTheme.colors.text
                    )
                }
            )
            // While isLoading is true, the chips and the privacy text are not composed at all, and
            // Loading fills the rest of the column.
            when (viewState.isLoading) {
                true -> Loading(modifier = Modifier.fillMaxSize())
                false -> {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 24.dp,
                                bottom = 8.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With the more button visible, the chips are capped at 5 lines; otherwise
                        // maxLines is null. Chip clicks go to the caller's ChipFlowEvents, so the
                        // selection is kept outside this screen.
                        ChipFlow(
                            modifier = Modifier.padding(bottom = 32.dp),
                            viewState = viewState.chipFlowViewState,
                            events = chipFlowEvents,
                            maxLines = if (viewState.chipFlowViewState.isMoreButtonVisible) 5 else null,
                            clickEventParameter = ClickEventParameter(
                                component = TrackingConst.Component.ONBOARDING_THEMES,
                                interaction = "interessen-waehlen"
                            )
                        )
                        // Both parts are resolved here in composition, as stringResource needs,
                        // before they go to HyperlinkText.
                        val linkPart1 = stringResource(id = R.string.onboarding_data_privacy_info_1)
                        val linkPart2 = stringResource(id = R.string.onboarding_data_privacy_info_2)
                        // Only the first string is given as the text; the second is used just as
                        // the key in clickableStrings, paired with the privacy callback.
                        HyperlinkText(
                            text = linkPart1,
                            clickableStrings = mapOf(
                                linkPart2 to { onDataPrivacyClick() }
                            ),
                            style = VISTheme.typography.textTinySoft.copy(
                                textAlign = TextAlign.Center
                            ),
                            parameter = ClickEventParameter(
                                component = TrackingConst.Component.ONBOARDING_THEMES,
                                interaction = "click"
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Labels used only by the previews, through createPreviewViewStates.
 */
private val testStrings = listOf(
    "Fremdsprachige Bücher",
    "Schule & Lernen",
    "Manga",
    "New Adult",
    "BookTok",
    "Cartoon & Comic",
    "Bücher-Reihen",
    "Romane & Erzählungen",
    "Erotik",
    "Krimis & Thriller",
    "Bestseller"
)

/**
 * Preview of the loaded state with the more button flag set to true, so the chip flow is drawn
 * with the five-line cap.
 */
@Preview
@Composable
private fun OnboardingThemesContentPreview() {
    // Fields left out here take the defaults of OnboardingThemesViewState.
    val viewState = OnboardingThemesViewState(
        isLoading = false,
        chipFlowViewState = ChipFlowViewState(createPreviewViewStates(), true)
    )
    OnboardingThemesContent(
        viewState = viewState,
        onNextOnboardingClick = { },
        onSkipOnboardingClick = { },
        onDataPrivacyClick = { },
        chipFlowEvents = ChipFlowEvents(onChipClick = {})
    )
}

/**
 * This preview sets isSending, not isLoading, so it shows the spinner on the next button; whether
 * the full-screen loading view also shows depends on the default of isLoading.
 */
@Preview
@Composable
private fun OnboardingThemesContentLoadingPreview() {
    val viewState = OnboardingThemesViewState(
        isSending = true,
        chipFlowViewState = ChipFlowViewState(createPreviewViewStates(), true)
    )
    OnboardingThemesContent(
        viewState = viewState,
        onNextOnboardingClick = { },
        onSkipOnboardingClick = { },
        onDataPrivacyClick = { },
        chipFlowEvents = ChipFlowEvents(onChipClick = {})
    )
}

/**
 * Each label becomes a chip in the default state, and its list index is its id: the 11 labels get
 * ids 0 to 10, so no two ids are the same.
 */
private fun createPreviewViewStates() = testStrings.mapIndexed { index, text ->
    VISChipViewState(chipState = VISChipState.DEFAULT, label = StringValue(text), id = index.toLong())
}
