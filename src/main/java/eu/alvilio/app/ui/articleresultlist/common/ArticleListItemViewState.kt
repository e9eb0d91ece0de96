/*
 * Holds one result row's display data together with its domain article, shop type and two optional
 * availability indicators. Only isOnWishlist can be changed after creation.
 */
package eu.alvilio.app.ui.articleresultlist.common

import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ShopType
import eu.alvilio.ui.model.UIArticle
import eu.alvilio.ui.views.icon.Ampel

data class ArticleListItemViewState(
    val articleViewState: UIArticle,
    val originalArticle: Article,
    val shopType: ShopType,
    val purchasableIndicatorDelivery: Ampel.Type?,
    val purchasableIndicatorPickup: Ampel.Type?,
    var isOnWishlist: Boolean,
)
