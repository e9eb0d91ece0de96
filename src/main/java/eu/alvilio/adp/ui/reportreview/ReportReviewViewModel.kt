/*
 * Backs the review report and block actions, with the review and reviewer ids read from saved
 * state once at construction. Blocking stores the id, if there is one, and then posts a positive
 * snackbar. Reporting needs a review id and then follows a mandant feature flag. With the flag on,
 * it fires a navigation event that carries the review id. With the flag off, it calls the report
 * use case in a coroutine and posts a positive or negative snackbar based on the result. Both
 * outputs are one-shot events that the class keeps private and exposes read-only.
 */
package eu.alvilio.adp.ui.reportreview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.alvilio.adp.domain.review.usecase.AddBlockedReviewIdUseCase
import eu.alvilio.adp.domain.review.usecase.AddBlockedReviewerIdUseCase
import eu.alvilio.adp.domain.review.usecase.ReportReviewUseCase
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.interactor.flags.MandantFeatureFlag
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.R
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class ReportReviewViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val reportReviewUseCase: ReportReviewUseCase,
    private val addBlockedReviewIdUseCase: AddBlockedReviewIdUseCase,
    private val addBlockedReviewerIdUseCase: AddBlockedReviewerIdUseCase,
    private val isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase,
) : ViewModel() {

    /**
     * Null when the bundle has no such key. Each action checks this value for null before handing
     * it to a use case.
     */
    private val reviewId = savedStateHandle.get<Int>("REPORT_REVIEW_REVIEW_ID_BUNDLE_KEY")

    private val reviewerId = savedStateHandle.get<Int>("REPORT_REVIEW_REVIEWER_ID_BUNDLE_KEY")

    /**
     * Only this class posts to the mutable event. Observers get the read-only LiveEvent wrapper
     * below.
     */
    private val _snackBarViewState = MutableLiveEvent<SnackBarViewState>()
    val snackBarViewState: LiveEvent<SnackBarViewState> = LiveEvent(_snackBarViewState)

    /**
     * Carries the review id to the screen that handles the reporting flow when the feature flag is
     * on.
     */
    private val _navigationEvent = MutableLiveEvent<Int>()
    val navigationEvent: LiveEvent<Int> = LiveEvent(_navigationEvent)

    fun blockReview() {
        // With no review id, nothing is stored, but the snackbar on the next line is still posted.
        reviewId?.let { addBlockedReviewIdUseCase.addBlockedReviewId(it) }
        _snackBarViewState.post(SnackBarViewState.createPositive(StringResource(R.string.report_review_snackbar_block_review_positive)))
    }

    fun blockReviewer() {
        // Same pattern as blockReview: store the id if present, then post the positive snackbar in
        // every case.
        reviewerId?.let { addBlockedReviewerIdUseCase.addBlockedReviewerId(it) }
        _snackBarViewState.post(SnackBarViewState.createPositive(StringResource(R.string.report_review_snackbar_block_reviewer_positive)))
    }

    fun reportReview() {
        // Without a review id, reporting does nothing at all: no navigation and no snackbar.
        reviewId ?: return

        // The flag picks between navigating elsewhere and reporting directly through the use case.
        if (isMandantFeatureFlagEnabledUseCase.execute(MandantFeatureFlag.DIGITAL_SERVICE_ACT_REVIEW_REPORTING)) {
            _navigationEvent.fire(reviewId)
        } else {
            // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared
            // before it finishes.
            viewModelScope.launch {
                when (reportReviewUseCase.execute(reviewId)) {
                    is Result.Success -> {
                        _snackBarViewState.post(SnackBarViewState.createPositive(StringResource(R.string.report_review_snackbar_report_review_positive)))
                    }
                    is Result.Failure -> {
                        _snackBarViewState.post(SnackBarViewState.createNegative(StringResource(R.string.report_review_snackbar_negative)))
                    }
                }
            }
        }
    }

    /**
     * Dagger builds this factory. The caller passes the SavedStateHandle when creating the
     * ViewModel, and the use cases are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReportReviewViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ReportReviewViewModel
    }
}
