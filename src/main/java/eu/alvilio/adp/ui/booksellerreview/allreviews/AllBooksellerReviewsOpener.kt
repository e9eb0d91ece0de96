/*
 * Opens the all-reviews screen. It builds an AllBooksellerReviewsFragment through newInstance and
 * hands it to replaceWithBackstackToContentFrame on the injected FragmentManager.
 */
package eu.alvilio.adp.ui.booksellerreview.allreviews

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class AllBooksellerReviewsOpener @Inject constructor(
	private val fragmentManager: FragmentManager
) {

	/**
	 * preselectedReviewIndex defaults to null, so callers that don't target one review can leave
	 * it out.
	 */
	fun open(matNr: String, creationsId: Long?, authors: List<String>, title: String, preselectedReviewIndex: Int? = null) {
		fragmentManager.replaceWithBackstackToContentFrame(
			AllBooksellerReviewsFragment
				.newInstance(matNr, creationsId, authors, title, preselectedReviewIndex)
		)
	}
}
