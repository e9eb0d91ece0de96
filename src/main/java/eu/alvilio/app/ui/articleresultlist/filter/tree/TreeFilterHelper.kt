/*
 * Turns an AfterSearchNavigationGroup into the view states for the filter list. It produces a full
 * tree filter with chips and accordion, a compact quick-filter entry, and an enlarged copy when
 * more chips are requested. An element counts as enabled only if it was not auto-selected and its
 * id differs from the preset category id. That rule drives the count in the label, the selected
 * flag and whether a chip gets a close icon.
 */
package eu.alvilio.app.ui.articleresultlist.filter.tree

import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.filter.ChipsRangeViewState
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.accordion.AccordionViewState

internal object TreeFilterHelper {
    /**
     * Group id that turns on showCategoryTooltip, which the adapter uses to show the title and
     * divider.
     */
    private const val CATEGORY_PATH_FLAG_ID = "KATEGORIEPFAD"

    /**
     * The quick filter counts as selected only if at least one active element was picked in a way
     * the user can undo.
     */
    private fun getTreeFilterIsSelected(group: AfterSearchNavigationGroup, presetCategoryId: String?) =
        group.activeElements.any {
            it.isElementEnabled(presetCategoryId)
        }

    /**
     * The label counts only enabled active elements. For a group "Genre" with three active
     * elements, one of them auto-selected, the label is "Genre (2)"; with no enabled ones it is
     * just "Genre".
     */
    private fun getTreeFilterLabel(group: AfterSearchNavigationGroup, presetCategoryId: String?) =
        group.activeElements
            .filter {
                it.isElementEnabled(
                    presetCategoryId
                )
            }
            .size.let {
                StringValue(if (it > 0) "${group.name} ($it)" else "${group.name}")
            }

    private fun AfterSearchNavigationElement.isElementEnabled(presetCategoryId: String?) =
        !autoSelected && id != presetCategoryId

    private fun AfterSearchNavigationElement.mapTreeFilterElementViewState(
        presetCategoryId: String?
    ): FilterItemViewState.TreeFilterElementViewState {
        val isEnabled = isElementEnabled(presetCategoryId)
        // Disabled elements get no close icon, so they cannot be removed. Enabled active elements
        // get a cross icon and enabled inactive ones a plus icon.
        val closeIconId = if (!isEnabled) {
            null
        } else {
            if (this.active) {
                R.drawable.ic_cross_circle_small
            } else {
                R.drawable.ic_plus_circle
            }
        }
        return FilterItemViewState.TreeFilterElementViewState(
            this,
            isEnabled,
            CategoryIconRes.getIconResIdByCategoryId(this.id),
            closeIconId
        )
    }

    fun createTreeFilter(
        group: AfterSearchNavigationGroup,
        presetCategoryId: String?
    ): FilterItemViewState.TreeFilterViewState {
        val activeElements = group.activeElements.map {
            it.mapTreeFilterElementViewState(presetCategoryId)
        }
        val inactiveElements = group.inactiveElements.map {
            it.mapTreeFilterElementViewState(presetCategoryId)
        }
        val accordionViewState = AccordionViewState(
            title = getTreeFilterLabel(
                group,
                presetCategoryId
            )
        )
        // The initial range is sized from all elements of the group, with the default chip range.
        val chipsRangeViewState = ChipsRangeViewState.createChipsRangeViewState(
            totalChipCount = group.allElements.size,
        )
        val isCategoryPathFilter = group.id == CATEGORY_PATH_FLAG_ID
        return FilterItemViewState.TreeFilterViewState(
            activeFilterElementViewStates = activeElements,
            inactiveFilterElementViewStates = inactiveElements,
            chipsRangeViewState = chipsRangeViewState,
            showCategoryTooltip = isCategoryPathFilter,
            id = group.id,
            accordionViewState = accordionViewState
        )
    }

    fun createTreeQuickFilter(
        group: AfterSearchNavigationGroup,
        presetCategoryId: String?
    ) = QuickFilterViewStateMapper.QuickFilterViewState(
        getTreeFilterLabel(group, presetCategoryId),
        getTreeFilterIsSelected(group, presetCategoryId),
        group.id
    )

    fun updateLoadMore(
        treeFilterViewState: FilterItemViewState.TreeFilterViewState,
    ): FilterItemViewState {
        // Each call widens the visible range by 10, for example from 10 to 20. The total is
        // recomputed from the inactive elements, because only those are capped in the adapter.
        return treeFilterViewState.copy(
            chipsRangeViewState = ChipsRangeViewState.createChipsRangeViewState(
                totalChipCount = treeFilterViewState.inactiveFilterElementViewStates.size,
                chipRangeToShow = treeFilterViewState.chipsRangeViewState.maxChipRangeToShow + 10,
            )
        )
    }
}
