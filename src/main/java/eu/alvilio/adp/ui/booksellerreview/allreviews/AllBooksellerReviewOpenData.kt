/*
 * Carries the all-reviews screen's arguments as one Serializable value, which
 * AllBooksellerReviewsFragment.newInstance stores in the fragment's argument Bundle under
 * DATA_KEY_OPEN_DATA.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews

import java.io.Serializable

data class AllBooksellerReviewOpenData(
	val matNr: String,
	val creationsId: Long?,
	val authors: List<String>,
	val title: String,
	val preselectedReviewIndex: Int?
) : Serializable {

	companion object {
		const val DATA_KEY_OPEN_DATA = "ALL_BOOKSELLER_REVIEW_DATA_KEY_OPEN_DATA"
	}
}
