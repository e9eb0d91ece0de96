/*
 * Renders the schoolbook scanner landing page and sends the user's choice to the caller's
 * callbacks. The screen reads the view model's state and shows one of two things: a classic-View
 * error page with a retry action, or the success content. The success content shows a looping
 * animation, a title, some text and two buttons. The first button calls the take-picture callback
 * directly. The second opens a modal bottom sheet that offers PDF or photo selection. The sheet is
 * composed only while it is visible or while an expansion has been requested, so the local flag
 * must be set before expanding and cleared on dismissal or selection.
 */
package eu.alvilio.app.ui.schoolbook.landingpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import eu.alvilio.app.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.ErrorPageViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Only retry goes through the view model. Navigation and all three capture actions are handed
 * straight to the caller's lambdas.
 */
@Composable
fun SchoolbookLandingPageScreen(
    onNavigationClick: () -> Unit,
    onTakePictureClick: () -> Unit,
    onSelectedPdfClick: () -> Unit,
    onSelectPhotoClick: () -> Unit,
    viewModel: SchoolbookLandingPageViewModel,
) {
    // The flow is collected only while the lifecycle is at least STARTED, so state changes in the
    // background are picked up on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    Scaffold(topBar = {
        VISToolbar("", onNavigationClick)
    }, content = { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // The error branch wins over loading. The spinner can appear only in the success
            // branch, never together with the error page.
            if (viewState.isError) {
                // A null error state falls back to the shared default, so the error page always
                // has something to show.
                val errorViewState = viewState.errorViewState ?: ErrorPageViewState.default
                ErrorContent(
                    state = errorViewState,
                    onRetryClick = remember(viewModel) { { viewModel.onRetryClick() } })
            } else {
                SuccessContent(
                    loading = viewState.isLoading,
                    onTakePictureClick = remember(onTakePictureClick) { { onTakePictureClick() } },
                    onSelectedPdfClick = remember(onSelectedPdfClick) { { onSelectedPdfClick() } },
                    onSelectPhotoClick = remember(onSelectPhotoClick) { { onSelectPhotoClick() } })
            }
        }
    })
}


@Composable
private fun ErrorContent(
    state: ErrorPageViewState,
    onRetryClick: () -> Unit,
) {
    // The factory runs only when the View is first created, and there is no update block. The
    // error state and the retry listener are therefore applied at creation only.
    AndroidView(factory = { context ->
        ErrorPage(context).apply {
            showError(state)
            setOnRetryClickListener { onRetryClick() }
        }
    }, modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp))
}

/**
 * The opt-in is needed because the bottom sheet state API and the modal sheet are marked
 * experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SuccessContent(
    loading: Boolean = false,
    onTakePictureClick: () -> Unit = {},
    onSelectedPdfClick: () -> Unit = {},
    onSelectPhotoClick: () -> Unit = {},
) {
    // The composition loads asynchronously from the raw resource. Until it is ready the value is
    // null and the animation draws nothing.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.scan_document))

    // This flag forces the modal sheet into composition before sheetState reports it visible.
    // Without it, the if-condition below would never include the sheet in the first place.
    var hasStartedExpansion by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // The sheet starts Hidden, and the hidden state is kept so that hide() can return it there
    // after a selection.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false,
    )

    // The spinner is emitted into the caller's layout before the content column, which is drawn
    // after it. The buttons stay shown and clickable while loading.
    if (loading) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(48.dp))
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Spacer(modifier = Modifier.height(1.dp))

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The height is capped at 240 dp so a large composition cannot push the text and
            // buttons down, and the animation loops for as long as it is shown.
            LottieAnimation(
                composition,
                modifier = Modifier.heightIn(max = 240.dp),
                iterations = LottieConstants.IterateForever,
            )

            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 38.dp), textAlign = TextAlign.Center,
                text = stringResource(R.string.iwb_main_title),
                style = VISTheme.typography.headlineMedium
            )

            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 38.dp),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.iwb_main_text)
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // All four buttons send the same tracking component and interaction value.
            VISButton(
                style = ButtonStyle.primary,
                text = stringResource(R.string.iwb_main_option1),
                onClick = {
                    onTakePictureClick()
                },
                modifier = Modifier.fillMaxWidth(),
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.SCHOOLBOOK_SCANNER_PAGE,
                    interaction = "dokument-oeffnen",
                ),
            )

            VISButton(
                style = ButtonStyle.secondary,
                text = stringResource(R.string.iwb_main_option2),
                onClick = {
                    // Keep the sheet composed before expanding it.
                    coroutineScope.launch {
                        // Setting the flag first triggers a recomposition that adds the
                        // ModalBottomSheet. The 200 ms delay leaves time for it to be composed and
                        // bound to sheetState before expand() starts animating.
                        hasStartedExpansion = true
                        delay(200)
                        sheetState.expand()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                clickEventParameter = ClickEventParameter(
                    component = TrackingConst.Component.SCHOOLBOOK_SCANNER_PAGE,
                    interaction = "dokument-oeffnen",
                ),
            )
        }
    }

    // Worked case: a tap sets the flag, so the sheet is composed while still Hidden, and once
    // expand() runs isVisible becomes true. After a dismissal clears the flag, isVisible keeps the
    // sheet composed until it has actually hidden.
    if (sheetState.isVisible || hasStartedExpansion) {
        ModalBottomSheet(
            onDismissRequest = {
                hasStartedExpansion = false
            },
            modifier = Modifier
                .wrapContentHeight(),
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.sheet_padding_start),
                        top = 16.dp,
                        end = dimensionResource(R.dimen.sheet_padding_end),
                        bottom = 64.dp,
                    ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                VISButton(
                    style = ButtonStyle.secondary,
                    text = stringResource(R.string.iwb_main_option2_pdf),
                    onClick = {
                        coroutineScope.launch {
                            // The flag is cleared and hide() runs in a coroutine.
                            // onSelectedPdfClick below is called right after the launch without
                            // waiting for the hide animation to finish.
                            hasStartedExpansion = false
                            sheetState.hide()
                        }
                        onSelectedPdfClick()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.SCHOOLBOOK_SCANNER_PAGE,
                        interaction = "dokument-oeffnen",
                    ),
                )

                VISButton(
                    style = ButtonStyle.secondary,
                    text = stringResource(R.string.iwb_main_option2_photo),
                    onClick = {
                        coroutineScope.launch {
                            // The same order applies as for the PDF option: the sheet starts
                            // hiding and the photo callback fires immediately.
                            hasStartedExpansion = false
                            sheetState.hide()
                        }
                        onSelectPhotoClick()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.SCHOOLBOOK_SCANNER_PAGE,
                        interaction = "dokument-oeffnen",
                    ),
                )
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun Preview_SchoolbookLandingPageScreen() {
    // The preview renders only the success content inside the theme, so it needs no view model,
    // and every callback defaults to a no-op.
    VISTheme {
        SuccessContent(loading = false)
    }
}
