/*
 * Builds the view states for the sorting filter by mapping each sorting option node's parameter
 * value to a title and an optional arrow icon. It wraps these either in an accordion sorting
 * filter with one element per available option, or in a single quick-filter chip for the active
 * option. Both public functions go through getSortingIconAndText. Known price and publication date
 * keys get localized titles with up or down arrows, while any other key falls back to the node's
 * own title with no icon.
 */
package eu.alvilio.app.ui.articleresultlist.filter.sorting

import androidx.annotation.DrawableRes
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.filter.FilterItemViewState
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper
import eu.alvilio.domain.model.SortingOption
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.views.accordion.AccordionViewState

object SortFilterHelper {

    /**
     * These keys are compared with SortingOptionNode.parameterValue, and a value that matches none
     * of them takes the else branch of getSortingIconAndText.
     */
    private const val PRICE_ASC_KEY = "Preis_asc"
    private const val PRICE_DESC_KEY = "Preis_desc"
    private const val PUBLICATION_DATE_ASC_KEY = "Erscheinungsdatum_asc"
    private const val PUBLICATION_DATE_DESC_KEY = "Erscheinungsdatum_desc"

    /**
     * Until the user picks a sorting node, the chip shows the generic sorting label; after that it
     * shows the option title, for example the price title for PRICE_DESC_KEY.
     */
    private fun getSortingFilterLabel(
        sortingIconAndText: SortingFilterIconAndText,
        isUserSelectsSortingNode: Boolean,
    ): StringProvider = if (!isUserSelectsSortingNode) {
        StringResource(R.string.filter_chip_sorting_label)
    } else {
        sortingIconAndText.title
    }

    /**
     * Ascending keys get ic_arrow_up and descending keys get ic_arrow_down; an unknown key yields
     * its raw title wrapped in StringValue and a null icon.
     */
    private fun getSortingIconAndText(sortingOptionNode: SortingOptionNode) = when (sortingOptionNode.parameterValue) {
        PRICE_DESC_KEY -> SortingFilterIconAndText(
            StringResource(R.string.article_item_additional_info_price),
            R.drawable.ic_arrow_down
        )
        PRICE_ASC_KEY -> SortingFilterIconAndText(
            StringResource(R.string.article_item_additional_info_price),
            R.drawable.ic_arrow_up
        )
        PUBLICATION_DATE_DESC_KEY -> SortingFilterIconAndText(
            StringResource(R.string.article_item_additional_info_publication_date),
            R.drawable.ic_arrow_down
        )
        PUBLICATION_DATE_ASC_KEY -> SortingFilterIconAndText(
            StringResource(R.string.article_item_additional_info_publication_date),
            R.drawable.ic_arrow_up
        )
        else -> SortingFilterIconAndText(StringValue(sortingOptionNode.title), null)
    }

    fun createSortingFilter(
        sortingOption: SortingOption?
    ): FilterItemViewState.SortingFilterViewState? {
        // A null sortingOption yields no filter, but null availableSortingOptions still yields a
        // filter whose option list is empty.
        if (sortingOption == null) return null
        val sortingOptionElementViewStates = sortingOption.availableSortingOptions?.map { option ->
            val (title, image) = getSortingIconAndText(option)
            FilterItemViewState.SortingOptionElementViewState(
                title = title,
                iconRes = image,
                sortingOptionNode = option
            )
        }

        return FilterItemViewState.SortingFilterViewState(
            sortingOptions = sortingOptionElementViewStates ?: emptyList(),
            accordionViewState = AccordionViewState(
                title = StringResource(R.string.filter_chip_sorting_label)
            )
        )
    }

    fun createSortingQuickFilter(
        activeSortingOption: SortingOptionNode,
        isUserSelectsSortingNode: Boolean
    ): QuickFilterViewStateMapper.QuickFilterViewState {
        // The icon always comes from the active node, even when the label falls back to the
        // generic one, and isSelected mirrors isUserSelectsSortingNode.
        val sortingIconAndText = getSortingIconAndText(activeSortingOption)
        return QuickFilterViewStateMapper.QuickFilterViewState(
            label = getSortingFilterLabel(sortingIconAndText, isUserSelectsSortingNode),
            isSelected = isUserSelectsSortingNode,
            id = "SORTIERUNG",
            iconRes = sortingIconAndText.iconRes
        )
    }

    /**
     * createSortingFilter destructures this as (title, image), so the order of the properties
     * matters.
     */
    data class SortingFilterIconAndText(
        val title: StringProvider,
        @DrawableRes
        val iconRes: Int?
    )
}
