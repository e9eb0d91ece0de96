/*
 * Callbacks a search-history row uses to report delete and search taps.
 */
package eu.alvilio.app.ui.searchsuggestion

import eu.alvilio.domain.model.SearchHistory

interface LastSearchTermCallback {
    fun onDelete(item: SearchHistory)
    fun onSearch(item: SearchHistory)
}
