/*
 * Renders a form for writing a product review. ReviewRatingEditorScreen observes the view model's
 * LiveData state and passes it to the stateless ReviewRatingEditorContent, wiring each user action
 * back to the view model. The content shows a toolbar, a scrollable form (headline, rating bar,
 * title and text inputs, mandatory hint) and a pinned send button. While the state is loading,
 * rating changes are ignored and the text inputs are disabled. A snackbar appears whenever the
 * state carries one. The preview renders the content from a fixed state.
 */
package eu.alvilio.adp.ui.review.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.getValue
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
import eu.alvilio.adp.ui.review.edit.ReviewRatingEditorViewModel.EditReviewViewState
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.domain.tracking.TrackingConst.ScreenName
import eu.alvilio.ui.design.component.MultiLineTextInput
import eu.alvilio.ui.design.component.SingleLineTextInput
import eu.alvilio.ui.design.element.ClickEventParameter
import eu.alvilio.ui.design.element.RatingBar
import eu.alvilio.ui.design.element.VISPrimaryButton
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.TrackScreenViewEvent
import eu.alvilio.ui.views.snackbar.VISSnackbarHost
import eu.alvilio.ui.views.snackbar.showForViewState

@Composable
public fun ReviewRatingEditorScreen(
  viewModel: ReviewRatingEditorViewModel,
  onCloseClick: () -> Unit,
) {
  // observeAsState yields null until the LiveData first emits a value.
  val viewState by viewModel.viewState.observeAsState()
  // Until the first state arrives, the screen renders nothing, and the tracking call below does
  // not run either.
  val safeViewState = viewState ?: return

  // Placed after the early return, so tracking only runs once a non-null state exists.
  TrackScreenViewEvent(ScreenName.ARTICLE_DETAIL_PAGE_EDIT_REVIEW)

  // The title and text lambdas end with the view model call, so they return its Boolean result to
  // the content, as the content's parameter types require.
  ReviewRatingEditorContent(
    viewState = safeViewState,
    onSendReview = {
      viewModel.sendReview()
    },
    onUpdateRating = { rating ->
      viewModel.updateRating(rating)
    },
    onUpdateTitle = { title ->
      viewModel.updateTitle(title)
    },
    onUpdateText = { text ->
      viewModel.updateText(text)
    },
    onCloseClick = onCloseClick,
  )
}

@Composable
public fun ReviewRatingEditorContent(
  viewState: EditReviewViewState,
  onSendReview: () -> Unit,
  onUpdateRating: (rating: Float) -> Unit,
  onUpdateTitle: (title: String) -> Boolean,
  onUpdateText: (text: String) -> Boolean,
  onCloseClick: () -> Unit,
) {
  val context = LocalContext.current
  // The same FocusRequester instance is handed to both the title input and the text input.
  val focusRequester = remember { FocusRequester() }
  // Remembered so the snackbar queue survives recompositions triggered by state changes.
  val snackbarHostState = remember { SnackbarHostState() }

  // When snackBarViewState becomes null, the LaunchedEffect leaves composition and its coroutine
  // is cancelled.
  if (viewState.snackBarViewState != null) {
    // Keyed on the snackbar state, so a recomposition with an equal value does not show it again;
    // a new value restarts the effect.
    LaunchedEffect(viewState.snackBarViewState) {
      snackbarHostState.showForViewState(
        context = context,
        viewState = viewState.snackBarViewState,
      )
    }
  }

  Scaffold(
    modifier = Modifier.imePadding(), // respect keyboard height
    topBar = {
      VISToolbar(
        title = "",
        navigationIcon = onCloseClick,
      )
    },
    bottomBar = {
      Surface(
        shadowElevation = 6.dp,
      ) {
        // The click always calls onSendReview; this code does not check isComplete or isLoading
        // itself, it only passes them to the button.
        VISPrimaryButton(
          text = stringResource(
            id = R.string.adp_review_custom_review_dialog_rating_send_review_action,
          ),
          onClick = { onSendReview() },
          modifier = Modifier
            .fillMaxWidth()
            .padding(
              horizontal = 16.dp,
            )
            .padding(
              top = 16.dp,
              bottom = 20.dp,
            ),
          isComplete = viewState.isReviewCompleted,
          isLoading = viewState.isLoading,
          clickEvent = ClickEventParameter(
            Component.CUSTOMER_REVIEWS_CREATE_HEADER,
            "bewertung-abschicken",
          ),
        )
      }
    },
    snackbarHost = {
      VISSnackbarHost(
        hostState = snackbarHostState,
      )
    },
  ) { scaffoldPadding ->
    Column(
      modifier = Modifier
        .padding(
          paddingValues = scaffoldPadding,
        )
        .padding(
          horizontal = 16.dp,
        )
        .verticalScroll(
          state = rememberScrollState(),
        )
        .fillMaxHeight(),
    ) {
      // Column padding is applied before verticalScroll, so the scaffold bar insets stay outside
      // the scrolling area.
      Text(
        text = stringResource(
          id = R.string.adp_review_custom_review_dialog_title,
        ),
        style = VISTheme.typography.headlineLarge,
      )

      Text(
        text = stringResource(
          id = R.string.adp_review_custom_review_dialog_rating_hint_rating,
        ),
        style = VISTheme.typography.textStandardSoft,
        modifier = Modifier
          .padding(
            top = 8.dp,
          ),
      )

      // The bar displays viewState.rating (an Int in the preview) but reports changes as a Float.
      RatingBar(
        modifier = Modifier
          .padding(
            vertical = 16.dp,
          ),
        rating = viewState.rating,
        onRatingChanged = { stars ->
          if (!viewState.isLoading) {
            // Star taps are dropped while loading, so the rating cannot change during a send,
            // matching the disabled text fields.
            onUpdateRating(stars)
          }
        },
        spaceBetween = 16.dp,
      )

      // This is resolved outside the input call because stringResource must run in a composable
      // scope.
      val titleLabel = stringResource(id = R.string.adp_review_custom_review_dialog_rating_edit_title)
      
      // The field shows viewState.reviewTitle, so typed text appears only once the view model
      // publishes an updated state.
      SingleLineTextInput(
        label = titleLabel,
        text = viewState.reviewTitle,
        focusRequester = focusRequester,
        enabled = !viewState.isLoading,
        imeAction = ImeAction.Next,
        onNewTextInput = { title ->
          onUpdateTitle(title)
        },
      )

      // A transparent divider acts as a 10dp vertical spacer between the two inputs.
      HorizontalDivider(
        modifier = Modifier
          .height(10.dp),
        color = Color.Transparent,
      )

      // The placeholder formats the hint resource with the length of its lambda argument; an
      // argument of 12 characters passes 12 as the format value.
      MultiLineTextInput(
        label = stringResource(R.string.adp_review_custom_review_dialog_rating_edit_content),
        text = viewState.reviewText,
        focusRequester = focusRequester,
        enabled = !viewState.isLoading,
        imeAction = ImeAction.Default,
        onNewTextInput = { text ->
          onUpdateText(text)
        },
        placeholder = {
          context.getString(
            R.string.adp_review_custom_review_dialog_rating_hint_content,
            it.length,
          )
        },
      )

      // The note about mandatory fields closes the scrollable form.
      Text(
        text = stringResource(
          id = R.string.adp_review_custom_review_dialog_rating_hint_mandatory,
        ),
        style = VISTheme.typography.textTinySoft,
        modifier = Modifier
          .padding(
            bottom = 8.dp,
          ),
      )
    }
  }
}

/**
 * Shows the completed, non-loading state with one star and empty texts; the update callbacks
 * return false.
 */
@Preview
@Composable
private fun Preview_ReviewRatingEditorComponent() {
  VISTheme {
    ReviewRatingEditorContent(
      viewState = EditReviewViewState(
        isLoadingProduct = false,
        isLoading = false,
        shortProductName = "name",
        shortProductCode = "268095",
        isReviewCompleted = true,
        rating = 1,
        reviewTitle = "",
        reviewText = "",
        snackBarViewState = null,
        consent = null,
      ),
      onSendReview = { },
      onUpdateRating = { },
      onUpdateTitle = { false },
      onUpdateText = { false },
      onCloseClick = { },
    )
  }
}
