/*
 * Models each filter section of the article result list as one case of a sealed type, each with a
 * string id and a replaceable accordion state. Item identity compares ids only, and filter lookups
 * by id also go through the ids, where the price filter answers to a second id as well.
 */
package eu.alvilio.app.ui.articleresultlist.filter

import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.views.accordion.AccordionViewState

sealed class FilterItemViewState {

    companion object {
        /**
         * Default id for the sorting section when none is passed in.
         */
        const val SORTING_FILTER_ID = "SORTIERUNG"
    }

    abstract val id: String
    /**
     * Declared var so a state's accordion can be swapped without copying, yet it stays part of
     * data-class equality.
     */
    abstract var accordionViewState: AccordionViewState

    open fun belongsToFilterId(id: String) = this.id == id

    /**
     * Content is ignored here, so a filter whose options changed still counts as the same list
     * item.
     */
    fun areItemsTheSame(item: FilterItemViewState) = id == item.id

    data class SortingFilterViewState(
            val sortingOptions: List<SortingOptionElementViewState>,
            override val id: String = SORTING_FILTER_ID,
            override var accordionViewState: AccordionViewState
    ) : FilterItemViewState()

    data class SelectFilterViewState(
            val filterNode: AfterSearchNavigationGroup,
            val chipsRangeViewState: ChipsRangeViewState,
            val isSingleSelect: Boolean = false,
            override val id: String = filterNode.id,
            override var accordionViewState: AccordionViewState
    ) : FilterItemViewState()

    data class PriceFilterViewState(
            val reducedPriceToggleViewState: ReducedPriceToggleViewState,
            val priceFilterElement: AfterSearchNavigationElement,
            override val id: String,
            override var accordionViewState: AccordionViewState
    ) : FilterItemViewState() {

        override fun belongsToFilterId(id: String): Boolean {
            return super.belongsToFilterId(id) ||
                    (id.isNotEmpty() && reducedPriceToggleViewState.reducedPriceToggleId == id)
        }
    }

    data class TreeFilterViewState(
            val activeFilterElementViewStates: List<TreeFilterElementViewState>,
            val inactiveFilterElementViewStates: List<TreeFilterElementViewState>,
            val chipsRangeViewState: ChipsRangeViewState,
            val showCategoryTooltip: Boolean,
            override val id: String,
            override var accordionViewState: AccordionViewState
    ) : FilterItemViewState()

    data class TreeFilterElementViewState(
            val filterElement: AfterSearchNavigationElement,
            val isEnabled: Boolean,
            val chipIcon: Int?,
            val closeIcon: Int?
    )

    data class SortingOptionElementViewState(
            val title: StringProvider,
            val iconRes: Int? = null,
            val sortingOptionNode: SortingOptionNode
    )
}
