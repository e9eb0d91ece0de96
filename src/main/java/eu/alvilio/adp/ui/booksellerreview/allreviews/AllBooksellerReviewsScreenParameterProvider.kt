/*
 * Supplies Compose preview states for the all-reviews screen. It takes the review items of the
 * first state from BooksellerReviewParameterProvider and wraps them as fixed paging data. It then
 * offers four Success states, one for each combination of the first two text arguments being
 * filled or empty, plus one Error state and one Loading state.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.paging.PagingData
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewItemViewState
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewParameterProvider
import eu.alvilio.adp.ui.booksellerreview.BooksellerReviewViewState
import kotlinx.coroutines.flow.flowOf

class AllBooksellerReviewsScreenParameterProvider : PreviewParameterProvider<AllBooksellerReviewsViewState> {

	/**
	 * The !! throws while this provider is being constructed if that first state isn't a
	 * BooksellerReviewSuccessViewState, so the previews can't render.
	 */
	val reviews: List<BooksellerReviewItemViewState> = BooksellerReviewParameterProvider().values.first().let { viewModelState ->
		(viewModelState as? BooksellerReviewViewState.BooksellerReviewSuccessViewState)!!
			.content.reviewItems
	}

	/**
	 * Declared as a getter, so each read builds new states and new single-emission flows instead
	 * of sharing one set.
	 */
	override val values: Sequence<AllBooksellerReviewsViewState>
		get() = sequenceOf(
			AllBooksellerReviewsViewState.Success(
				"Karl August Mustermann",
				"Ein schöner Buchtitel",
				itemPageData = flowOf(PagingData.from(reviews))
			),
			AllBooksellerReviewsViewState.Success(
				"",
				"Ein schöner Buchtitel",
				itemPageData = flowOf(PagingData.from(reviews))
			),
			AllBooksellerReviewsViewState.Success(
				"Karl August Mustermann",
				"",
				itemPageData = flowOf(PagingData.from(reviews))
			),
			AllBooksellerReviewsViewState.Success(
				"",
				"",
				itemPageData = flowOf(PagingData.from(reviews))
			),
			AllBooksellerReviewsViewState.Error(Exception("asfdsf")),
			AllBooksellerReviewsViewState.Loading
		)
}
