/*
 * Opens the all-reviews screen by building the fragment for an article number and swapping it into
 * the content frame through the injected fragment manager.
 */
package eu.alvilio.adp.ui.customerreview.allreviews

import androidx.fragment.app.FragmentManager

import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

import javax.inject.Inject

class AllCustomerReviewsOpener @Inject constructor(private val fragmentManager: FragmentManager) {

    /**
     * The index defaults to null, so callers may pass only the article number.
     */
    fun open(matNr: String, preselectedReviewIndex: Int? = null) {
        val fragment = AllCustomerReviewsFragment.newInstance(
            matNr = matNr,
            preselectedReviewIndex = preselectedReviewIndex
        )
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }
}
