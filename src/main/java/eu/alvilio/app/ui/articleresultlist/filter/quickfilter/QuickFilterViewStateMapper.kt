/*
 * Turns an article list result into the ordered list of quick-filter chips. A sorting chip comes
 * first when an active sorting option exists. The navigation groups then pass through filters in
 * sequence: unnamed and click-and-collect groups are removed, groups made only of auto-selected
 * choices are dropped, and the list is cut to a default count that keeps later groups only when
 * they hold a user selection. Each remaining group is sent by its group type to the helper that
 * builds its chip. The default count is 6 or 4, chosen by the isTablet boolean resource read
 * through the injected context.
 */
package eu.alvilio.app.ui.articleresultlist.filter.quickfilter

import android.content.Context
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.filter.price.PriceSliderFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.select.MultiSelectFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.select.SelectFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.sorting.SortFilterHelper
import eu.alvilio.app.ui.articleresultlist.filter.tree.TreeFilterHelper
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.ui.utils.StringProvider
import java.io.Serializable
import javax.inject.Inject

class QuickFilterViewStateMapper @Inject constructor(
    private val context: Context
) {
    companion object {
        private const val DEFAULT_SHOWN_FILTER_COUNT = 4
        private const val DEFAULT_SHOWN_FILTER_COUNT_TABLET = 6
    }

    private fun getDefaultFilterCount() =
        if (context.resources.getBoolean(R.bool.isTablet)) DEFAULT_SHOWN_FILTER_COUNT_TABLET else DEFAULT_SHOWN_FILTER_COUNT

    /**
     * isUserSelectsSortingNode reaches only the sorting helper, and presetCategoryId reaches only
     * the tree helper.
     */
    fun mapQuickFilter(
        articleListResult: ArticleListResult,
        isUserSelectsSortingNode: Boolean = false,
        presetCategoryId: String? = null
    ): List<QuickFilterViewState> {
        val quickFilterList = mutableListOf<QuickFilterViewState>()

        articleListResult.sortingOption?.activeSortingOption?.let {
            val sortingQuickFilterViewState =
                SortFilterHelper.createSortingQuickFilter(it, isUserSelectsSortingNode)
            quickFilterList.add(sortingQuickFilterViewState)
        }

        // Filter order matters, because the indices in filterIndexed count only the groups that
        // survived the earlier filters. A null navigation or null group list yields no group
        // chips, only the sorting chip if present.
        val filterGroups = articleListResult.afterSearchNavigation
            ?.groups
            ?.filter { filterGroup ->
                filterGroup.name.isNullOrEmpty().not()
            }
            ?.filter { filterGroup ->
                filterGroup.contentType != AfterSearchNavigationGroup.ContentTye.CLICK_AND_COLLECT
            }
            ?.filter { filterGroup: AfterSearchNavigationGroup ->
                // Drop groups (other than a visible slider) whose only choices are auto-selected
                val removeSelectionFilter: Boolean =
                    !(filterGroup.groupType == AfterSearchNavigationGroup.GroupType.SLIDER &&
                            PriceSliderFilterHelper.isSliderVisible(filterGroup))
                            && filterGroup.activeElements.isNotEmpty()
                            && filterGroup.activeElements.all { it.autoSelected }
                            && filterGroup.inactiveElements.isEmpty()
                // For example, a group with one active auto-selected element and no inactive ones
                // is removed. A slider group escapes this only when its first active element has
                // an absolute span greater than 1.
                !removeSelectionFilter
            }?.filterIndexed { index, filterGroup ->
                // Beyond the default count, only groups with a user selection are shown
                index < getDefaultFilterCount() || filterGroup.activeElements.any { !it.autoSelected }
            }
        // With a phone count of 4 and six surviving groups where only the sixth has a
        // non-auto-selected active element, the groups at indices 0 to 3 and 5 are kept.
        filterGroups?.forEach { filterGroup ->
            val quickFilterViewState = when (filterGroup.groupType) {
                AfterSearchNavigationGroup.GroupType.TREE -> {
                    TreeFilterHelper.createTreeQuickFilter(filterGroup, presetCategoryId)
                }

                AfterSearchNavigationGroup.GroupType.SINGLE -> {
                    SelectFilterHelper.createSingleSelectQuickFilter(filterGroup)
                }

                AfterSearchNavigationGroup.GroupType.MULTI -> {
                    MultiSelectFilterHelper.createMultiSelectQuickFilter(filterGroup)
                }

                AfterSearchNavigationGroup.GroupType.SLIDER -> {
                    PriceSliderFilterHelper.createPriceQuickFilter(filterGroup)
                }

                // Unsupported groups produce no chip, so the result can hold fewer entries than
                // the surviving groups.
                AfterSearchNavigationGroup.GroupType.UNSUPPORTED -> null
            }
            quickFilterViewState?.let {
                quickFilterList.add(it)
            }
        }
        // Returns a read-only copy, so callers cannot change the list that was built here.
        return quickFilterList.toList()
    }

    /**
     * The label is a StringProvider, which lets helpers return a formatted resource, a plain value
     * or an empty string. The class is Serializable, and iconRes defaults to null when a helper
     * sets no icon.
     */
    data class QuickFilterViewState(
        val label: StringProvider,
        val isSelected: Boolean,
        val id: String,
        val iconRes: Int? = null
    ) : Serializable
}
