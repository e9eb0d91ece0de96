/*
 * Opens the all-reviews screen by replacing the content frame with a back-stack entry, so back
 * navigation returns to the previous screen.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.fragment.app.FragmentManager
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame
import javax.inject.Inject

class AllCustomerReviewsOpener @Inject constructor(
    private val fragmentManager: FragmentManager,
) {

    /**
     * A null index means no review is preselected.
     */
    fun open(matNr: String, preselectedReviewIndex : Int? = null) {
        val fragment = AllCustomerReviewsFragment.newInstance(matNr, preselectedReviewIndex)
        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }

}
