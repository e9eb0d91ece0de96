package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.foundation.layout.b1_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.m_2
import androidx.compose.ui.h_2

import eu.alvilio.adp.ui.review.common.CustomerReviewHeader
import eu.alvilio.domain.tracking.TrackingConst

import m1.g_2

/**
 * List item showing the review header followed by a spacer.
 */
private class SuccessContentItem(
    private val viewState: AllCustomerReviewsViewModel.AllCustomerReviewsViewState.Success,
    private val showBottomSheetDelegate: e1_2,
    private val onCreateCustomerReviewClick: (String) -> Unit,
) : (c_2, k_2, Int) -> Unit {
    /**
     * The header's create-review tap passes viewState.matNr to onCreateCustomerReviewClick.
     */
    override fun invoke(scope: c_2, composer: k_2, i: Int) {
        if ((i and 0x51) == 0x10 && composer.i()) {
            composer.I()
        } else {
            if (m_2.I()) {
                m_2.T(-120129977, i, -1, "eu.alvilio.adp.ui.review.allreviews.SuccessContent.<anonymous>.<anonymous>.<anonymous> (AllCustomerReviewsScreen.kt:174)")
            }
            // Remembered callback that opens the bottom sheet
            composer.y(1157296644)
            val changed = composer.Q(showBottomSheetDelegate)
            var showBottomSheetClick = composer.z()
            // The lambda is rebuilt only when the delegate changed or the slot holds Composer.Companion.getEmpty().
            // Otherwise the stored lambda is reused.
            if (changed || showBottomSheetClick == k_2.a.a()) {
                showBottomSheetClick = {
                    `SuccessContent$lambda$2`(showBottomSheetDelegate, true)
                }
                composer.r(showBottomSheetClick)
            }
            composer.P()
            // The cast relies on the slot holding only the lambda written above.
            @Suppress("UNCHECKED_CAST")
            CustomerReviewHeader(
                viewState.headerViewState,
                null,
                TrackingConst.Component.CUSTOMER_REVIEWS_ALL,
                showBottomSheetClick as () -> Unit,
                { onCreateCustomerReviewClick(viewState.matNr) },
                composer,
                392,
                2,
            )
            // Adds the spacer that follows the header, sized 8f.
            androidx.compose.foundation.layout.e1_2.a(
                b1_2.i(h_2.a_5, g_2.m(8f)),
                composer,
                6,
            )
            // Uses the same ComposerKt.isTraceInProgress() guard as the ComposerKt.traceEventStart call near the top.
            if (m_2.I()) {
                m_2.S()
            }
        }
    }
}
