/*
 * Shows a new ReportReviewSheet for the given review and reviewer ids on the injected
 * FragmentManager, tagged with ReportReviewSheet.TAG.
 */
package eu.alvilio.adp.ui.reportreview

import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class ReportReviewSheetOpener
@Inject
constructor(
    val fragmentManager: FragmentManager,
) {

    fun open(
        reviewId: Int,
        reviewerId: Int,
    ) {
        ReportReviewSheet.newInstance(reviewId, reviewerId).show(
            fragmentManager,
            ReportReviewSheet.TAG,
        )
    }
}
