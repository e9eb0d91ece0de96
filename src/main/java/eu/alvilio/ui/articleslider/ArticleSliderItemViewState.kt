/*
 * Bundles one article, its wishlist flag and the display switches that a slider item renders with.
 */
package eu.alvilio.ui.articleslider

import eu.alvilio.ui.model.UIArticle

data class ArticleSliderItemViewState(
    val uiArticle: UIArticle,
    val isArticleOnWishList: Boolean,
    val articleSliderConfig: ArticleSliderStateHolder.ArticleSliderConfig
)
