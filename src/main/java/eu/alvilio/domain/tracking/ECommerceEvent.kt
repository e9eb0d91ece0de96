/*
 * Defines the closed set of shop events that trackers receive and an extension that converts a
 * domain Article for them. Because the class is sealed, a `when` over an event can cover every
 * subtype without an else branch.
 */
package eu.alvilio.domain.tracking

import eu.alvilio.domain.model.Article
import kotlin.Pair

/**
 * Passes no quantity, so mapFromArticle uses its default of 1.
 */
fun Article.toTrackingArticle(): TrackingArticle {
    return TrackingArticle.mapFromArticle(this)
}

sealed class ECommerceEvent {
    data class ViewArticleListEvent(
        val articlePairs: List<Pair<TrackingArticle, Int>>,
        val listName: String,
    ) : ECommerceEvent()

    data class ArticleClickedEvent(
        val article: TrackingArticle,
        val listName: String?,
        val position: Int,
    ) : ECommerceEvent()

    data class ArticleClickedInQuickSearchEvent(
        val article: TrackingArticle,
        val listName: String?,
        val position: Int,
        val searchTerm: String?,
        val page: Int,
        val fusionQueryId: String?
    ) : ECommerceEvent()

    data class ViewArticleEvent(
        val article: TrackingArticle,
        val retNr: String? = null
    ) : ECommerceEvent()

    data class CategoryClickedEvent(
        val categoryId: Long,
    ) : ECommerceEvent()

    data class ViewPromotionEvent(
        val bannerName: TrackingConst.PromitionBanner,
        val promotions: List<Pair<String, Int>>,
    ) : ECommerceEvent()

    data class ClickPromotionEvent(
        val bannerName: TrackingConst.PromitionBanner,
        val itemName: String,
        val itemPosition: Int,
    ) : ECommerceEvent()

    data class BeginCheckoutEvent @JvmOverloads constructor(val type: TrackingConst.CheckoutType, val articles: List<TrackingArticle>? = emptyList(), val originProductList: TrackingConst.OriginProductList? = null) : ECommerceEvent()

    data class AddToCartEvent(
        val articles: List<TrackingArticle>,
        val originProductList: TrackingConst.OriginProductList
    ) : ECommerceEvent()

    data class RemoveFromCartEvent(val article: TrackingArticle) : ECommerceEvent()

    data class ViewCartEvent(val articles: List<TrackingArticle>) : ECommerceEvent()

    data class PurchaseEvent(val articles: List<TrackingArticle>) : ECommerceEvent()
}
