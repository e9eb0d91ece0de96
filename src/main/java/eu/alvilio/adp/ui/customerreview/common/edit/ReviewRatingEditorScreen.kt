/*
 * Shows a Compose screen for writing or editing a customer review: a rating, a title and a body
 * text. ReviewRatingEditorScreen reads the view model's LiveData state and passes it, along with
 * the view model's update methods, into ReviewRatingEditorContent. That content function holds no
 * state of its own. Each user edit goes out through a callback, the view model publishes a new
 * EditReviewViewState, and the layout redraws from it. While isLoading is set, every input ignores
 * edits. Snackbar messages come from the state and are shown through a remembered
 * SnackbarHostState.
 */
package eu.alvilio.adp.ui.customerreview.common.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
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

/**
 * Screen to add / edit a customer review / rating.
 */
@Composable
internal fun ReviewRatingEditorScreen(
    viewModel: ReviewRatingEditorViewModel,
    onCloseClick: () -> Unit
) {
    // observeAsState yields null until the LiveData has a value, so the early return draws nothing
    // until the first state arrives.
    val viewState = viewModel.viewState.observeAsState().value ?: return

    // Runs only after a view state exists, because the early return above comes first.
    TrackScreenViewEvent(screenName = TrackingConst.ScreenName.ARTICLE_DETAIL_PAGE_EDIT_REVIEW)

    // The view model's functions are passed as references, so the content never touches the view
    // model and the preview below can supply plain lambdas instead.
    ReviewRatingEditorContent(
        viewState = viewState,
        onSendReview = viewModel::sendReview,
        onUpdateRating = viewModel::updateRating,
        onUpdateTitle = viewModel::updateTitle,
        onUpdateText = viewModel::updateText,
        onCloseClick = onCloseClick
    )
}

/**
 * The opt-in covers the experimental Material3 and Compose UI APIs used in this layout.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun ReviewRatingEditorContent(
    viewState: EditReviewViewState,
    onSendReview: () -> Unit,
    onUpdateRating: (Float) -> Unit,
    onUpdateTitle: (String) -> Boolean,
    onUpdateText: (String) -> Boolean,
    onCloseClick: () -> Unit
) {
    // Destructuring takes only the first requester from the factory, and that one requester is
    // handed to both the title input and the text input.
    val (focusRequester) = remember { FocusRequester.createRefs() }
    val context = LocalContext.current

    // Remembering the host keeps it across recompositions, so a snackbar that is already showing
    // or queued survives a state update.
    val snackbarHostState = remember { SnackbarHostState() }
    viewState.snackBarViewState?.let {
        // Keying the effect on the snackbar state means an equal state on recomposition does not
        // show the message again, while a new, unequal state does. When snackBarViewState turns
        // null, the effect leaves composition and its coroutine is cancelled.
        LaunchedEffect(it) { snackbarHostState.showForViewState(context, it) }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            VISToolbar(
                title = "",
                onCloseClick = onCloseClick
            )
        },
        snackbarHost = {
            VISSnackbarHost(hostState = snackbarHostState)
        },
        bottomBar = {
            Surface(shadowElevation = 6.dp) {
                // Sending is only possible once the view model reports isReviewCompleted, and
                // isLoading puts the button into its loading look while a send is running.
                VISButton(
                    style = ButtonStyle.primary,
                    text = stringResource(id = R.string.adp_review_custom_review_dialog_rating_send_review_action),
                    onClick = { onSendReview() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 20.dp),
                    enabled = viewState.isReviewCompleted,
                    isLoading = viewState.isLoading,
                    clickEventParameter = ClickEventParameter(
                        component = TrackingConst.Component.CUSTOMER_REVIEWS_CREATE,
                        interaction = "bewertung-abschicken"
                    )
                )
            }
        }
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier
                .padding(scaffoldPadding)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .imePadding()
        ) {
            // The toolbar title is left empty, so this headline is the only visible title on the
            // screen.
            Text(
                text = stringResource(id = R.string.adp_review_custom_review_dialog_title),
                style = VISTheme.typography.headlineLarge
            )

            // RATING
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.adp_review_custom_review_dialog_rating_hint_rating),
                style = VISTheme.typography.textStandardSoft
            )

            // The bar draws viewState.rating, so a tap only shows up after the view model has
            // stored the new value and emitted a new state.
            RatingBar(
                modifier = Modifier.padding(vertical = 16.dp),
                rating = viewState.rating,
                stepSize = 16.dp,
                onRatingClicked = { newRating ->
                    if (!viewState.isLoading) {
                        // Taps are dropped during loading, which matches the disabled title and
                        // text inputs.
                        onUpdateRating(newRating)
                    }
                }
            )

            // TITLE
            SingleLineTextInput(
                label = stringResource(id = R.string.adp_review_custom_review_dialog_rating_edit_title),
                value = viewState.reviewTitle,
                enabled = !viewState.isLoading,
                imeAction = ImeAction.Next,
                focusRequester = focusRequester,
                onValueChange = onUpdateTitle
            )

            // The divider separates the single-line title from the multi-line body. The body's
            // placeholder is formatted with the current input length.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 10.dp),
                color = Color.Gray
            )

            // TEXT
            MultiLineTextInput(
                label = stringResource(id = R.string.adp_review_custom_review_dialog_rating_edit_content),
                value = viewState.reviewText,
                enabled = !viewState.isLoading,
                imeAction = ImeAction.Default,
                focusRequester = focusRequester,
                onValueChange = onUpdateText,
                onPlaceholder = { input ->
                    context.getString(
                        R.string.adp_review_custom_review_dialog_rating_hint_content,
                        input.length
                    )
                }
            )

            // This hint sits last in the scrolling column, so on short screens it can only be
            // reached by scrolling.
            Text(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(id = R.string.adp_review_custom_review_dialog_rating_hint_mandatory),
                style = VISTheme.typography.textTinySoft
            )
        }
    }
}

/**
 * Renders an empty review with a 3-star rating and isReviewCompleted set to false, so the send
 * button appears disabled. All callbacks do nothing, and the text callbacks always return true.
 */
@Composable
private fun Preview_ReviewRatingEditorComponent() {
    VISTheme {
        ReviewRatingEditorContent(
            viewState = EditReviewViewState(
                reviewTitle = "",
                reviewText = "",
                rating = 3f,
                isReviewCompleted = false,
                isLoading = false,
                snackBarViewState = null
            ),
            onSendReview = {},
            onUpdateRating = {},
            onUpdateTitle = { true },
            onUpdateText = { true },
            onCloseClick = {}
        )
    }
}
