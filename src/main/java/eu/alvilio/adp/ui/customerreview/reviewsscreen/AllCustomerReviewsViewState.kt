/*
 * Defines the states of the all-reviews screen: a loaded state carrying header, filter and paged
 * list data, or an error state.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.paging.PagingData
import eu.alvilio.adp.ui.customerreview.common.header.CustomerReviewHeaderViewState
import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.CustomerReviewFilterViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Screen code tells the states apart by checking for Success or Error.
 */
interface AllCustomerReviewsViewState {

    /**
     * By default listItems is an empty flow that emits no paging data, and no row starts expanded.
     */
    data class Success(
        val matNr: String,
        val headerViewState: CustomerReviewHeaderViewState,
        val filterViewState: CustomerReviewFilterViewState,
        val initialFirstVisibleReviewIndex: Int? = null,
        val listItems: Flow<PagingData<ReviewItemViewState>> = flowOf(),
    ) : AllCustomerReviewsViewState

    /**
     * This state wraps the exception that caused the failure.
     */
    data class Error(
        val error: Exception,
    ) : AllCustomerReviewsViewState
}
