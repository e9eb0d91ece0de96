/*
 * Closed set of row states for the schoolbook result list: two article rows, split by whether the
 * article can be bought, and two header rows that carry no data.
 */
package eu.alvilio.app.ui.schoolbook.list

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.utils.StringProvider

sealed class ListItemViewState {

    /**
     * Only this row keeps the domain Article next to its UI form, together with its wishlist flag.
     */
    data class NonPurchasableArticleViewState(
        val uiArticle: UIArticle,
        val originalArticle: Article,
        val articleNumberPrefix: StringProvider,
        val articleNumber: String,
        val isOnWishlist: Boolean
    ) : ListItemViewState()

    data class PurchasableArticleViewState(
        val uiArticle: UIArticle,
        val articleNumberPrefix: StringProvider,
        val articleNumber: String,
        val checked: Boolean
    ) : ListItemViewState()

    object ShippableHeaderViewState : ListItemViewState()

    object StoreOnlyHeaderViewState : ListItemViewState()
}
