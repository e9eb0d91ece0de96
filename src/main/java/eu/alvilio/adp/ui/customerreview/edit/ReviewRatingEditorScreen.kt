/*
 * Shows a form for editing a customer review's star rating, title and text, and sends each edit
 * and the send action back to a view model. ReviewRatingEditorScreen reads the view model's
 * LiveData state, records a screen view and passes that state and the callbacks to
 * ReviewRatingEditorContent. The content function keeps no review data of its own. It holds only a
 * remembered focus requester and snackbar host. The view state decides whether the inputs and the
 * send button are enabled, whether the button shows loading, and which snackbar appears. The
 * preview draws the content from a fixed sample state.
 */
package eu.alvilio.adp.ui.customerreview.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.component.MultiLineTextInput
import eu.alvilio.ui.design.component.SingleLineTextInput
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

@Composable
fun ReviewRatingEditorScreen(viewModel: ReviewRatingEditorViewModel, onCloseClick: () -> Unit) {
    // observeAsState yields null until the LiveData has a value, so the early return draws nothing
    // and records no screen view until the first state arrives.
    val viewState = viewModel.viewState.observeAsState().value ?: return

    // Runs only after a state exists, because of the early return above.
    TrackScreenViewEvent(TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE_EDIT_REVIEW)

    // Each lambda forwards to the matching view model method. The Boolean results of updateTitle
    // and updateText are passed through unchanged as the results of onUpdateTitle and
    // onUpdateText.
    ReviewRatingEditorContent(
        viewState = viewState,
        onSendReview = { viewModel.sendReview() },
        onUpdateRating = { viewModel.updateRating(it) },
        onUpdateTitle = { viewModel.updateTitle(it) },
        onUpdateText = { viewModel.updateText(it) },
        onCloseClick = onCloseClick
    )
}

@Composable
fun ReviewRatingEditorContent(
    viewState: ReviewRatingEditorViewModel.EditReviewViewState,
    onSendReview: () -> Unit,
    onUpdateRating: (Float) -> Unit,
    onUpdateTitle: (String) -> Boolean,
    onUpdateText: (String) -> Boolean,
    onCloseClick: () -> Unit
) {
    // createRefs returns a group of focus requesters that can be destructured. Only the first is
    // taken, and both text inputs below share it.
    val focusRequesterState = remember { FocusRequester.createRefs() }
    val focusRequester = focusRequesterState.component1()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keying LaunchedEffect on the snackbar state shows each distinct value once. Recomposing with
    // an equal value does not show it again, and a new value cancels the running effect and shows
    // the new one. A null value removes the effect from composition, which cancels it.
    viewState.snackBarViewState?.let { snackBarViewState ->
        LaunchedEffect(snackBarViewState) {
            snackbarHostState.showForViewState(context, snackBarViewState)
        }
    }

    // imePadding on the Scaffold keeps the bottom send button above the on-screen keyboard.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            VISToolbar(title = "", onCloseClick = onCloseClick)
        },
        bottomBar = {
            Surface(shadowElevation = 6.dp) {
                // The button is enabled only when the view state reports the review as complete,
                // and it shows loading while isLoading is true. Tapping it calls onSendReview.
                VISButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 20.dp),
                    buttonStyle = ButtonStyle.primary,
                    text = stringResource(R.string.adp_review_custom_review_dialog_rating_send_review_action),
                    onClick = { onSendReview() },
                    enabled = viewState.isReviewCompleted,
                    loading = viewState.isLoading,
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.CUSTOMER_REVIEWS_CREATE_HEADER,
                        label = "bewertung-abschicken"
                    )
                )
            }
        },
        snackbarHost = { VISSnackbarHost(snackbarHostState = snackbarHostState) }
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier
                .padding(scaffoldPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
        ) {
            Text(
                text = stringResource(R.string.adp_review_custom_review_dialog_title),
                style = VISTheme.typography.headlineLarge
            )

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.adp_review_custom_review_dialog_rating_hint_rating),
                style = VISTheme.typography.textStandardSoft
            )

            // The rating comes from the view state and is not held locally, so the bar shows a
            // change only after the view model publishes a new state.
            RatingBar(
                modifier = Modifier.padding(vertical = 16.dp),
                rating = viewState.rating,
                spacing = 16.dp,
                onRatingChanged = {
                    if (!viewState.isLoading) {
                        // Rating changes are dropped while isLoading is true, in line with the
                        // text inputs below that are disabled during loading.
                        onUpdateRating(it)
                    }
                }
            )

            // ImeAction.Next sets the keyboard action to move on toward the review text field
            // below.
            SingleLineTextInput(
                label = stringResource(R.string.adp_review_custom_review_dialog_rating_edit_title),
                text = viewState.reviewTitle,
                onValueChanged = { onUpdateTitle(it) },
                focusRequester = focusRequester,
                isEnabled = !viewState.isLoading,
                keyboardImeAction = ImeAction.Next
            )

            // A transparent divider 10 dp high serves only as vertical space between the two
            // inputs.
            HorizontalDivider(
                modifier = Modifier.height(10.dp),
                color = Color.Transparent
            )

            // lengthRestrictionFormatting inserts the length of its argument into the hint string.
            // For example, a 42-character value gives that hint with 42 in it.
            MultiLineTextInput(
                label = stringResource(R.string.adp_review_custom_review_dialog_rating_edit_content),
                text = viewState.reviewText,
                onValueChanged = { onUpdateText(it) },
                focusRequester = focusRequester,
                lengthRestrictionFormatting = {
                    context.getString(
                        R.string.adp_review_custom_review_dialog_rating_hint_content,
                        it.length
                    )
                },
                isEnabled = !viewState.isLoading,
                keyboardImeAction = ImeAction.Default
            )

            // The mandatory-fields hint sits at the end of the scrolling column, below the inputs.
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.adp_review_custom_review_dialog_rating_hint_mandatory),
                style = VISTheme.typography.textTinySoft
            )
        }
    }
}

@Preview
@Composable
private fun Preview_ReviewRatingEditorComponent() {
    VISTheme {
        // The sample state has isReviewCompleted true and isLoading false, so the preview shows an
        // enabled send button without loading. The callbacks do nothing, and the title and text
        // callbacks return true.
        ReviewRatingEditorContent(
            viewState = ReviewRatingEditorViewModel.EditReviewViewState(
                rating = 3.5f,
                hasNewRating = true,
                reviewTitle = "Title of this awesome review",
                reviewText = "Review content, so many words describing this awesome article.",
                isLoading = false, isReviewCompleted = true
            ),
            onSendReview = { },
            onUpdateRating = { },
            onUpdateTitle = { true },
            onUpdateText = { true },
            onCloseClick = { }
        )
    }
}
