/*
 * Builds the multi-select form of a navigation group's filter state, both as a full accordion
 * filter and as a compact quick-filter chip. Both paths use one shared label builder that adds the
 * number of active elements to the group name, so the two views always show the same text.
 */
package eu.alvilio.app.ui.articleresultlist.filter.select

import eu.alvilio.app.ui.articleresultlist.filter.ChipsRangeViewState
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState.SelectFilterViewState
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper.QuickFilterViewState
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.accordion.AccordionViewState

object MultiSelectFilterHelper {

    /**
     * Label rule: name "Color" with two active elements gives "Color (2)". With no active elements
     * it is the bare name, or an empty string when the name is null.
     */
    private fun getMultiFilterLabel(node: AfterSearchNavigationGroup): StringValue {
        val selectedCount = node.activeElements.size
        return if (selectedCount > 0) {
            StringValue("${node.name} ($selectedCount)")
        } else {
            StringValue(node.name ?: "")
        }
    }

    fun createMultiSelectFilter(node: AfterSearchNavigationGroup): SelectFilterViewState {
        val label = getMultiFilterLabel(node)
        val accordionViewState = AccordionViewState(
            title = label,
        )
        // The chip window is sized from all elements, not just the active ones.
        val chipRangeViewState = ChipsRangeViewState.createChipsRangeViewState(node.allElements.size)

        return SelectFilterViewState(
            filterNode = node,
            chipsRangeViewState = chipRangeViewState,
            isSingleSelect = false,
            accordionViewState = accordionViewState
        )
    }

    /**
     * Selection follows the group's own active flag rather than the active-element count used in
     * the label.
     */
    fun createMultiSelectQuickFilter(node: AfterSearchNavigationGroup): QuickFilterViewState {
        return QuickFilterViewState(
            label = getMultiFilterLabel(node),
            isSelected = node.active,
            id = node.id
        )
    }
}
