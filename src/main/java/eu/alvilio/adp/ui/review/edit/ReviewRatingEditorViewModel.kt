/*
 * Holds the editor state for reviewing one product: the rating, the trimmed title and text,
 * whether all three meet their limits, a loading flag and an error snack bar. Each update method
 * copies the current state with the new value and recomputes completeness from it. sendReview
 * reads the product key from the saved state handle and submits the current values through
 * CreateCustomerReview, with loading set until a callback clears it. Success fires a one-shot
 * event carrying a positive snack bar. Failure stores a snack bar in the state whose actions
 * either clear it or call sendReview again.
 */
package eu.alvilio.adp.ui.review.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview
import eu.alvilio.adp.domain.model.UserReview
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.update
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState

internal class ReviewRatingEditorViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val createCustomerReview: CreateCustomerReview,
) : ViewModel() {

  companion object {
    const val DATA_KEY_MATNR = "DATA_KEY_MATNR"

    const val MIN_STARS = 1f
    const val MAX_STARS = 5f

    private const val MIN_TITLE_LENGTH = 3
    private const val MAX_TITLE_LENGTH = 255
    private val TITLE_RANGE = (MIN_TITLE_LENGTH..MAX_TITLE_LENGTH)

    private const val MIN_TEXT_LENGTH = 180
    private const val MAX_TEXT_LENGTH = 8000
    private val TEXT_RANGE = (MIN_TEXT_LENGTH..MAX_TEXT_LENGTH)
  }

  data class EditReviewViewState(
    val reviewTitle: String,
    val reviewText: String,
    val rating: Float,
    val isReviewCompleted: Boolean,
    val isLoading: Boolean,
    val snackBarViewState: SnackBarViewState?,
  )

  /**
   * The starting rating of 0 is below MIN_STARS, so a fresh editor is never complete until a
   * rating in 1..5 is set.
   */
  private val _viewState = MutableLiveData(
    EditReviewViewState(
      reviewTitle = "",
      reviewText = "",
      rating = 0f,
      isReviewCompleted = false,
      isLoading = false,
      snackBarViewState = null,
    )
  )
  val viewState = _viewState as LiveData<EditReviewViewState>

  private val _reviewCreatedEvent = MutableLiveEvent<SnackBarViewState>()
  val reviewCreatedEvent = LiveEvent(_reviewCreatedEvent)

  interface Factory : AssistedSavedStateViewModelFactory<ReviewRatingEditorViewModel> {
    override fun create(savedStateHandle: SavedStateHandle): ReviewRatingEditorViewModel
  }

  /**
   * All bounds are inclusive: the rating must be in 1..5, the title 3..255 characters and the text
   * 180..8000 characters. A 179-character text keeps the review incomplete.
   */
  private fun isReviewReady(
    rating: Float,
    title: String,
    text: String,
  ) = rating in MIN_STARS..MAX_STARS && title.length in TITLE_RANGE && text.length in TEXT_RANGE

  fun sendReview() {
    // With no key stored under DATA_KEY_MATNR nothing is sent and loading is never set.
    val matnr = savedStateHandle.get<String>(DATA_KEY_MATNR) ?: return
    // This snapshot is taken before loading is set, and the request is built from it.
    val viewState = _viewState.value ?: return
    _viewState.value = _viewState.value?.copy(isLoading = true)
    createCustomerReview.execute(
      CreateCustomerReview.CreateReviewParameter(
        matnr = matnr,
        userReview = UserReview(
          rating = viewState.rating,
          title = viewState.reviewTitle,
          text = viewState.reviewText,
        )
      ),
      {
        _viewState.value = _viewState.value?.copy(isLoading = false)
        _reviewCreatedEvent.fire(
          SnackBarViewState.createPositive(
            StringResource(
              R.string.user_review_editor_success_message,
            ),
          )
        )
      },
      { throwable ->
        _viewState.value = _viewState.value?.copy(
          isLoading = false,
          snackBarViewState = SnackBarViewState.createFromError(
            throwable,
            {
              _viewState.update {
                it.copy(
                  snackBarViewState = null,
                )
              }
            },
            {
              // A retry sends the state as it is at that moment, including any edits made after
              // the failure.
              sendReview()
            },
          )
        )
      }
    )
  }

  fun updateRating(newValue: Float) {
    val viewState = _viewState.value ?: return
    // A value outside 1..5, such as 0 or 6, keeps the previous rating instead of being clamped.
    val rating = when (newValue in MIN_STARS..MAX_STARS) {
      true -> newValue
      false -> viewState.rating
    }
    _viewState.value = _viewState.value?.copy(
      rating = rating,
      isReviewCompleted = isReviewReady(
        rating = rating,
        title = viewState.reviewTitle,
        text = viewState.reviewText
      ),
    )
  }

  fun updateText(newValue: String): Boolean {
    val viewState = _viewState.value ?: return false
    val trimmedText = newValue.trim()
    // Length is measured after trimming, so surrounding whitespace never counts. An over-long text
    // leaves the old text in place, but completeness is still recomputed.
    val didFit = trimmedText.length <= MAX_TEXT_LENGTH
    val placedText = if (didFit) trimmedText else viewState.reviewText
    _viewState.value = _viewState.value?.copy(
      reviewText = placedText,
      isReviewCompleted = isReviewReady(
        rating = viewState.rating,
        title = viewState.reviewTitle,
        text = placedText,
      ),
    )
    // This is true only when the new text was stored, and false also when there is no state.
    return didFit
  }

  fun updateTitle(newValue: String): Boolean {
    val viewState = _viewState.value ?: return false
    val trimmedTitle = newValue.trim()
    // This applies the same rule as the text with the 255-character title limit. For example, a
    // 300-character title keeps the previous title and returns false.
    val didFit = trimmedTitle.length <= MAX_TITLE_LENGTH
    val placedTitle = if (didFit) trimmedTitle else viewState.reviewTitle
    _viewState.value = _viewState.value?.copy(
      reviewTitle = placedTitle,
      isReviewCompleted = isReviewReady(
        rating = viewState.rating,
        title = placedTitle,
        text = viewState.reviewText,
      ),
    )
    return didFit
  }
}
