package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.CustomerReviewFilterComponent

internal class AllCustomerReviewsFilterItem(
    private val viewState: AllCustomerReviewsViewState.Success,
    private val onFilterSortChipClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // Filter and sort chips share one callback, so the receiver cannot tell which of the two
        // chips was tapped.
        CustomerReviewFilterComponent(
            viewState = viewState.filterViewState,
            onFilterChipClick = onFilterSortChipClick,
            onSortChipClick = onFilterSortChipClick,
        )
    }
}
