/*
 * Bundles list items, cart flags, a label, loading and error into one immutable value.
 */
package eu.alvilio.app.ui.schoolbook.list

import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider

/**
 * Defaults give an empty, idle, error-free state with the cart button disabled.
 */
data class SchoolbookResultViewState(
    val itemViewStates: List<ListItemViewState> = emptyList(),
    val areAllArticlesInShoppingCart: Boolean = false,
    val selectedArticleLabel: StringProvider = EmptyString,
    val isCartButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
)
