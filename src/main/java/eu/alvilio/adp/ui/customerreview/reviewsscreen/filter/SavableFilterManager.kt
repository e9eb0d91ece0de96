/*
 * Keeps the selected review filter options in a SavedStateHandle under one key, so they can be
 * restored with the handle. Callers read the selection and flip single options through
 * toggleFilter.
 */
package eu.alvilio.adp.ui.customerreview.reviewsscreen.filter

import androidx.lifecycle.SavedStateHandle

import eu.alvilio.adp.domain.review.model.FilterOption

class SavableFilterManager(
    val savedStateHandle: SavedStateHandle,
) {

    private var savableFilters: MutableList<FilterOption>
        get() = savedStateHandle.get<MutableList<FilterOption>>(FILTER_OPTION_KEY)
            ?: mutableListOf()
        set(value) = savedStateHandle.set(FILTER_OPTION_KEY, value)

    private fun addFilter(filterOption: FilterOption) {
        // Writing the list back is what stores it when the key was absent, since the getter's
        // fallback empty list is otherwise never saved.
        savableFilters = savableFilters.apply { add(filterOption) }
    }

    private fun removeFilter(filterOption: FilterOption) {
        savableFilters = savableFilters.apply { remove(filterOption) }
    }

    fun getFilters(): List<FilterOption> = savableFilters

    fun hasFilter(option: FilterOption): Boolean = savableFilters.contains(option)
    fun hasFilters(): Boolean = savableFilters.isNotEmpty()

    /**
     * Adds an absent option and removes a present one, so an option is never added twice: starting
     * from [A], toggling A gives [], and toggling B then gives [B].
     */
    fun toggleFilter(option: FilterOption) {
        if (hasFilter(option)) {
            removeFilter(option)
        } else {
            addFilter(option)
        }
    }

    companion object {
        const val FILTER_OPTION_KEY: String = "ALL_CUSTOMERS_REVIEW_DATA_KEY_FILTER_OPTIONS"
    }
}
