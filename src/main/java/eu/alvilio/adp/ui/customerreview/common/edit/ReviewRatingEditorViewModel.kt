/*
 * Holds the review editor's form state and submits it. Each update method trims or filters its
 * input, writes it into one EditReviewViewState and recomputes isReviewCompleted through
 * isReviewReady. sendReview reads the material number from SavedStateHandle, sets the loading flag
 * and sends title, text and rating to the use case. Success fires a one-shot snackbar event.
 * Failure stores an error snackbar in the view state, and its action retries the send.
 */
package eu.alvilio.adp.ui.customerreview.common.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.adp.domain.review.model.UserReview
import eu.alvilio.adp.domain.review.usecase.CreateCustomerReviewUseCase
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.update
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState

class ReviewRatingEditorViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val createCustomerReviewUseCase: CreateCustomerReviewUseCase
) : ViewModel() {

    /**
     * Starts with empty title and text and a rating of 0, which is below MIN_STARS, so the form
     * cannot be complete until updateRating receives a value from 1 to 5.
     */
    private val _viewState = MutableLiveData(EditReviewViewState("", "", 0F, false, false, null))
    val viewState: LiveData<EditReviewViewState> = _viewState

    private val _reviewCreatedEvent = MutableLiveEvent<SnackBarViewState>()
    val reviewCreatedEvent: LiveEvent<SnackBarViewState> = LiveEvent(_reviewCreatedEvent)

    /**
     * Example: rating 4 and the title "Great" (5 characters) pass, but a 120-character text is
     * below 180, so the result is false.
     */
    private fun isReviewReady(rating: Float, reviewTitle: String, reviewText: String) =
        rating in MIN_STARS..MAX_STARS &&
                reviewTitle.length in TITLE_RANGE &&
                reviewText.length in TEXT_RANGE

    fun sendReview() {
        // Without a value under DATA_KEY_MATNR, the method does nothing and the loading flag is
        // never set.
        savedStateHandle.get<String>(DATA_KEY_MATNR)?.let { matNr ->
            val viewStateUnwrapped = _viewState.value ?: return
            _viewState.value = _viewState.value?.copy(
                isLoading = true
            )
            val review = UserReview(
                viewStateUnwrapped.reviewTitle,
                viewStateUnwrapped.reviewText,
                viewStateUnwrapped.rating
            )
            // On failure, the error snackbar's dismiss callback clears it from the state, and its
            // notification action calls sendReview again with whatever the state holds then.
            createCustomerReviewUseCase.execute(
                CreateCustomerReviewUseCase.CreateReviewParameter(
                    matNr,
                    review
                ),
                { _: Unit ->
                    _viewState.value = _viewState.value?.copy(
                        isLoading = false
                    )
                    // Success clears loading but leaves the form contents as they are; the
                    // snackbar goes out once through the LiveEvent.
                    _reviewCreatedEvent.fire(
                        SnackBarViewState.createPositive(
                            StringResource(R.string.user_review_editor_success_message)
                        )
                    )
                },
                { error: Throwable ->
                    _viewState.value = _viewState.value?.copy(
                        isLoading = false,
                        snackBarViewState = SnackBarViewState.createFromError(
                            throwable = error,
                            dismissedCallback = { _viewState.update { it.copy(snackBarViewState = null) } },
                            notificationCallback = { sendReview() }
                        )
                    )
                }
            )
        }

    }

    fun updateRating(rating: Float) {
        val viewStateUnwrapped = _viewState.value ?: return
        // An out-of-range rating keeps the previous one. For example, 0 arriving while the current
        // rating is 3 keeps 3.
        val filteredRating = if (rating in MIN_STARS..MAX_STARS) rating else viewStateUnwrapped.rating
        _viewState.value = _viewState.value?.copy(
            rating = filteredRating,
            isReviewCompleted = isReviewReady(
                rating = filteredRating,
                reviewText = viewStateUnwrapped.reviewText,
                reviewTitle = viewStateUnwrapped.reviewTitle
            )
        )
    }

    fun updateText(text: String): Boolean {
        val viewStateUnwrapped = _viewState.value ?: return false
        // Length is measured after trimming, so surrounding whitespace does not count. Text over
        // 8000 characters keeps the previous text and returns false. Text shorter than 180
        // characters is still stored, but it leaves isReviewCompleted false.
        val trimmedText = text.trim()
        val isValidText = trimmedText.length <= MAX_TEXT_LENGTH
        val reviewText = if (isValidText) trimmedText else viewStateUnwrapped.reviewText
        _viewState.value = _viewState.value?.copy(
            reviewText = reviewText,
            isReviewCompleted = isReviewReady(
                rating = viewStateUnwrapped.rating,
                reviewText = reviewText,
                reviewTitle = viewStateUnwrapped.reviewTitle
            )
        )
        return isValidText
    }

    fun updateTitle(title: String): Boolean {
        val viewStateUnwrapped = _viewState.value ?: return false
        // Same pattern as updateText with the 255-character limit. A title under 3 characters is
        // stored but keeps the form incomplete.
        val trimmedText = title.trim()
        val isValidTitle = trimmedText.length <= MAX_TITLE_LENGTH
        val reviewTitle = if (isValidTitle) trimmedText else viewStateUnwrapped.reviewTitle
        _viewState.value = _viewState.value?.copy(
            reviewTitle = reviewTitle,
            isReviewCompleted = isReviewReady(
                rating = viewStateUnwrapped.rating,
                reviewText = viewStateUnwrapped.reviewText,
                reviewTitle = reviewTitle
            )
        )
        return isValidTitle
    }

    companion object {
        const val DATA_KEY_MATNR = "DATA_KEY_MATNR"

        const val MIN_STARS = 1F
        const val MAX_STARS = 5F

        private const val MIN_TITLE_LENGTH = 3
        private const val MAX_TITLE_LENGTH = 255
        private val TITLE_RANGE = (MIN_TITLE_LENGTH..MAX_TITLE_LENGTH)

        /**
         * The minimum applies only through TEXT_RANGE in isReviewReady; updateText checks just the
         * maximum.
         */
        private const val MIN_TEXT_LENGTH = 180
        private const val MAX_TEXT_LENGTH = 8000
        private val TEXT_RANGE = (MIN_TEXT_LENGTH..MAX_TEXT_LENGTH)
    }

    /**
     * Only the SavedStateHandle is supplied at creation; the use case is injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReviewRatingEditorViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ReviewRatingEditorViewModel
    }
}
