/*
 * Builds the lazy-list item content for the review filter bar from the success state's filter view
 * state.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import eu.alvilio.adp.ui.customerreview.reviewsscreen.filter.CustomerReviewFilterComponent

/**
 * Returns a lambda for the caller to pass as item content. Nothing is composed until the list
 * invokes it.
 */
internal fun AllCustomerReviewsFilterItem(
    viewState: AllCustomerReviewsViewState.Success,
    onFilterSortChipClick: () -> Unit,
) : @Composable LazyItemScope.() -> Unit = {
    run {
        // The same callback is wired to both chips, so the caller cannot tell a filter tap from a
        // sort tap.
        CustomerReviewFilterComponent(
            state = viewState.filterViewState,
            onFilterChipClick = onFilterSortChipClick,
            onSortChipClick = onFilterSortChipClick,
        )
    }
}
