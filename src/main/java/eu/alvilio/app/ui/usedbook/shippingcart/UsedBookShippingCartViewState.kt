/*
 * Immutable UI state for the used-book shipping cart; the defaults describe an empty cart with
 * adding still allowed.
 */
package eu.alvilio.app.ui.usedbook.shippingcart

import eu.alvilio.ui.utils.StringResource

data class UsedBookShippingCartViewState(
    val articles: List<UsedBookShippingCartArticleViewState> = emptyList(),
    val numberOfArticles: Int = 0,
    val priceSum: String = "",
    val isMinSumReached: Boolean = false,
    val minPriceNotReachedText: StringResource? = null,
    val canAddMoreArticles: Boolean = true,
) {
    /**
     * Emptiness comes from numberOfArticles, not from the articles list, so both must be set
     * together.
     */
    fun isShippingCartEmpty() = numberOfArticles == 0
}
