/*
 * Builds the single-select form of a navigation group's filter state and widens a select filter's
 * chip window on demand. Unlike the multi-select form, the accordion title is the plain group
 * name, and the quick filter is labelled with the chosen element. Widening returns a copy, so the
 * state passed in is never changed.
 */
package eu.alvilio.app.ui.articleresultlist.filter.select

import eu.alvilio.app.ui.articleresultlist.filter.ChipsRangeViewState
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState.SelectFilterViewState
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper.QuickFilterViewState
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.accordion.AccordionViewState

object SelectFilterHelper {

    fun createSingleSelectFilter(node: AfterSearchNavigationGroup): SelectFilterViewState {
        val accordionViewState = AccordionViewState(
            title = StringValue(node.name ?: "")
        )
        val chipRangeViewState = ChipsRangeViewState.createChipsRangeViewState(node.allElements.size)

        return SelectFilterViewState(
            filterNode = node,
            chipsRangeViewState = chipRangeViewState,
            isSingleSelect = true,
            accordionViewState = accordionViewState,
        )
    }

    fun createSingleSelectQuickFilter(group: AfterSearchNavigationGroup): QuickFilterViewState {
        // For a group "Size" with active element "M" the label is "M". With no active element it
        // falls back to the group name, and when that is null too it uses EmptyString.
        val selectElement = group.activeElements.firstOrNull { it.active }
        val name = selectElement?.name ?: group.name
        val label: StringProvider = name?.let { StringValue(name) } ?: EmptyString
        return QuickFilterViewState(
            label = label,
            isSelected = group.active,
            id = group.id,
            null
        )
    }

    /**
     * The range is rebuilt from the total element count and the raised limit. For example, 10
     * shown of 35 elements becomes 20 shown of 35.
     */
    fun updateLoadMoreState(treeFilterViewState: SelectFilterViewState): FilterItemViewState {
        // Reveals ten more chips per request
        return treeFilterViewState.copy(
            chipsRangeViewState = ChipsRangeViewState.createChipsRangeViewState(treeFilterViewState.filterNode.allElements.size,
                treeFilterViewState.chipsRangeViewState.maxChipRangeToShow + 10),
        )
    }
}
