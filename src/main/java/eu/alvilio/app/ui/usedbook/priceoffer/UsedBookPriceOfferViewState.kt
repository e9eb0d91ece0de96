/*
 * Models the three states of the price offer screen: waiting for the fetch, the exception from a
 * failed fetch, or the mapped article with its two shipping-cart flags.
 */
package eu.alvilio.app.ui.usedbook.priceoffer

import eu.alvilio.app.ui.usedbook.UsedBookArticleViewState

sealed interface UsedBookPriceOfferViewState {
    data object Loading : UsedBookPriceOfferViewState

    data class Error(val error: Exception) : UsedBookPriceOfferViewState

    data class Success(
        val article: UsedBookArticleViewState,
        val isArticleAlreadyInShippingCart: Boolean,
        val willShippingCartBeFull: Boolean,
    ) : UsedBookPriceOfferViewState
}
