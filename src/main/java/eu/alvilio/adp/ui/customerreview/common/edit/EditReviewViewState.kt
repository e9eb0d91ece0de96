/*
 * Immutable snapshot of everything the review editor screen renders, from the input text to the
 * loading and snackbar state.
 */
package eu.alvilio.adp.ui.customerreview.common.edit

import eu.alvilio.ui.views.snackbar.SnackBarViewState

public data class EditReviewViewState(
    val reviewTitle: String,
    val reviewText: String,
    val rating: Float,
    val isReviewCompleted: Boolean,
    val isLoading: Boolean,
    val snackBarViewState: SnackBarViewState?
)
