/*
 * Builds the first lazy-list item of the success screen: the shared review header, tagged with the
 * all-reviews tracking component, followed by an 8 dp spacer. The information button only sets the
 * shared showBottomSheet state to true, and the state's observer does the displaying. The
 * new-review button forwards viewState.matNr to the caller.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeader
import eu.alvilio.domain.tracking.TrackingConst

/**
 * The lambda captures this Success instance, so a newer state needs a fresh call. Nothing here
 * resets showBottomSheet to false.
 */
internal fun SuccessContentHeader(
    viewState: AllCustomerReviewsViewState.Success,
    showBottomSheet: MutableState<Boolean>,
    onCreateCustomerReviewClick: (matNr: String) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val headerViewState = viewState.headerViewState

    CustomerReviewHeader(
        viewState = headerViewState,
        trackingComponent = TrackingConst.Component.CUSTOMER_REVIEWS_ALL,
        onOpenCustomerReviewInformationSheet = {
            showBottomSheet.value = true
        },
        onNewReviewClick = {
            onCreateCustomerReviewClick(viewState.matNr)
        }
    )

    Spacer(modifier = Modifier.height(height = 8.dp))
}
