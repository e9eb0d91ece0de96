package eu.alvilio.app.ui.articleresultlist.filter

import eu.alvilio.ui.utils.StringProvider

/**
 * Data class to set up a [eu.alvilio.app.ui.core.search.genericFilter.common.FilterList].
 *
 * @param cancelLabel Label for a potential cancel button.
 * @param searchResultTotal Value for the current [SearchResult.total].
 * @param filterViewStates List with filter elements - might contain groups of them. See
 *   [FilterItemViewState] for details.
 * @param scrollToEvent Optional event that will tell the list to scroll to a certain position.
 */
data class FilterViewStatesContainer(
    val cancelLabel: StringProvider,
    val searchResultTotal: Int,
    val filterViewStates: List<FilterItemViewState>,
    val scrollToEvent: ScrollToEvent?
)
