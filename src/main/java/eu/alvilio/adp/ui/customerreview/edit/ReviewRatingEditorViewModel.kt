package eu.alvilio.adp.ui.customerreview.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.adp.domain.interactor.review.CreateCustomerReview
import eu.alvilio.adp.domain.model.UserReview
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.update
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState

/**
 * View model for the editing a customers review. The customer can rate the product with stars from 1 to 5
 * and write a text about the review.
 * Additionally, mandatory fields need to be completed like the text, title or rating to send the review
 * to the backend.
 *
 * @property createCustomerReview Use case to send a review to the backend.
 */
class ReviewRatingEditorViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val createCustomerReview: CreateCustomerReview
) : ViewModel() {

    /**
     * The data with regard to the view state of the user edit review page.
     *
     * @property reviewTitle The review title.
     * @property reviewText The full review text of the user.
     * @property rating The rating given by the user (1 to 5 stars).
     * @property isReviewCompleted Indicates whether the review can be sent to the backend.
     * @property isLoading Indicates whether the review is sent to the backend and waiting for a response.
     * @property snackBarViewState The error states after sending a review to the backend.
     */
    data class EditReviewViewState(
        val reviewTitle: String,
        val reviewText: String,
        val rating: Float,
        val isReviewCompleted: Boolean,
        val isLoading: Boolean,
        val snackBarViewState: SnackBarViewState?,
    )

    /** The view state of the edit screen. Notifies the ui about necessary pages changes. */
    private val _viewState =
        MutableLiveData(EditReviewViewState("", "", 0f, false, false, null))
    val viewState: LiveData<EditReviewViewState> = _viewState

    /** An event, that informs the ui that the review was successfully send to the backend. */
    private val _reviewCreatedEvent = MutableLiveEvent<SnackBarViewState>()
    val reviewCreatedEvent: LiveEvent<SnackBarViewState> = LiveEvent(_reviewCreatedEvent)

    /**
     * Check whether a review is ready to be sent to the backend.
     *
     * @param rating The rating with value 1 to 5.
     * @param reviewTitle The title of the review.
     * @param reviewText The full review text of the user.
     *
     * @return boolean with value [true] if the review is ready to be sent to the backend otherwise [false].
     */
    private fun isReviewReady(rating: Float, reviewTitle: String, reviewText: String) =
        rating in MIN_STARS..MAX_STARS && reviewTitle.length in TITLE_RANGE && reviewText.length in TEXT_RANGE

    /** Send review to backend. */
    fun sendReview() {
        // Without a product number, nothing happens. The loading state is not set and no error is
        // shown.
        val matnr = savedStateHandle.get<String>(DATA_KEY_MATNR) ?: return
        // Destructuring follows the data class's component order: title, text, rating. Reordering
        // the fields of EditReviewViewState silently swaps these values here and in the update
        // methods.
        val (reviewTitle, reviewText, rating) = viewState.value ?: return
        // Update the view state, to show loading animation
        _viewState.value = _viewState.value?.copy(isLoading = true)
        // The failure handler's retry calls sendReview again, which reads the state at retry time,
        // so edits made in between are sent. Both callbacks clear isLoading before reporting.
        createCustomerReview.execute(
            CreateCustomerReview.CreateReviewParameter(
                matnr,
                UserReview(reviewTitle, reviewText, rating)
            ),
            {
                // Update the view state, to hide loading animation
                _viewState.value = _viewState.value?.copy(isLoading = false)
                // Fire an event that the review has been created successfully.
                _reviewCreatedEvent.fire(
                    SnackBarViewState.createPositive(StringResource(R.string.user_review_editor_success_message))
                )
            },
            {
                // Update the view state, to hide loading animation
                _viewState.value = _viewState.value?.copy(
                    isLoading = false,
                    // Update the view state, to show error display
                    snackBarViewState = SnackBarViewState.createFromError(it, dismiss = {
                        _viewState.update { state -> state.copy(snackBarViewState = null) }
                    }, retry = { sendReview() })
                )
            }
        )
    }

    /**
     * Update the rating of the review.
     *
     * @param rating The new rating with value of 1 to 5 stars.
     */
    fun updateRating(rating: Float) {
        val (reviewTitle, reviewText, oldRating) = viewState.value ?: return
        // An out-of-range rating keeps the previous one. Because the initial rating is 0f, sending
        // 6f first leaves it at 0 and the review stays incomplete.
        val newRating = if (rating in MIN_STARS..MAX_STARS) rating else oldRating
        _viewState.value = _viewState.value?.copy(
            rating = newRating,
            isReviewCompleted = isReviewReady(newRating, reviewTitle, reviewText)
        )
    }

    /**
     * Update the text of the review.
     *
     * @param text The new text for the review (length must not exceed [MAX_TEXT_LENGTH]).
     *
     * @return Boolean with value [true] if the text length does not exceed the maximum, otherwise [false].
     */
    fun updateText(text: String): Boolean {
        val (reviewTitle, oldText, rating) = viewState.value ?: return false
        // Only the trimmed text is measured and stored. For example, 8000 characters plus
        // surrounding spaces is accepted.
        val newReviewText = text.trim()
        val isWithinRange = newReviewText.length <= MAX_TEXT_LENGTH
        // Text that is too long is rejected as a whole and the old text kept, not truncated. Only
        // the upper bound is checked here. A 100-character text is stored but stays incomplete
        // until it reaches 180 characters.
        val reviewText = if (!isWithinRange) oldText else newReviewText
        _viewState.value = _viewState.value?.copy(
            reviewText = reviewText,
            isReviewCompleted = isReviewReady(rating, reviewTitle, reviewText)
        )
        // False tells the caller the input was discarded, while the state still reflects the old
        // text.
        return isWithinRange
    }

    /**
     * Update the title of the review.
     *
     * @param title The new title for the review (length must not exceed [MAX_TITLE_LENGTH]).
     *
     * @return Boolean with value [true] if the title length does not exceed the maximum, otherwise [false].
     */
    fun updateTitle(title: String): Boolean {
        val (oldTitle, reviewText, rating) = viewState.value ?: return false
        val newReviewText = title.trim()
        // Only the maximum is enforced while typing. A 2-character title is stored, but
        // isReviewReady keeps the review incomplete. A 256-character title is rejected and the old
        // title kept.
        val isWithinRange = newReviewText.length <= MAX_TITLE_LENGTH
        val reviewTitle = if (!isWithinRange) oldTitle else newReviewText
        _viewState.value = _viewState.value?.copy(
            reviewTitle = reviewTitle,
            isReviewCompleted = isReviewReady(rating, reviewTitle, reviewText)
        )
        return isWithinRange
    }

    /** Factory to create an instance of the [ReviewRatingEditorViewModel] with a [SavedStateHandle]. */
    @Suppress("UNUSED")
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReviewRatingEditorViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ReviewRatingEditorViewModel
    }

    /**
     * TITLE_RANGE and TEXT_RANGE repeat the MIN and MAX constants. Their upper bounds must match
     * MAX_TITLE_LENGTH and MAX_TEXT_LENGTH, so any stored value is never too long to be ready.
     */
    companion object {
        /** Minimum number of possible review stars */
        const val MIN_STARS: Float = 1f

        /** Maximum number of possible review stars */
        const val MAX_STARS: Float = 5f

        /** The range of valid title length of the review. */
        private val TITLE_RANGE = 3..255

        /** Saved state key of the product number the review is written for. */
        const val DATA_KEY_MATNR = "DATA_KEY_MATNR"

        /** Maximum title length of the review. */
        private const val MAX_TITLE_LENGTH = 255

        /** Minimum title length of the review. */
        private const val MIN_TITLE_LENGTH = 3

        /** The range of valid text length of the review. */
        private val TEXT_RANGE = 180..8000

        /** Maximum text length of the review. */
        private const val MAX_TEXT_LENGTH = 8000

        /** Minimum text length of the review. */
        @Suppress("UNUSED")
        private const val MIN_TEXT_LENGTH = 180
    }
}
