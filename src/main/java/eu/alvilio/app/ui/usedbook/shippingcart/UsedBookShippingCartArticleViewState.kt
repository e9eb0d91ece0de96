/*
 * Pairs a used book article's view state with a numeric id.
 */
package eu.alvilio.app.ui.usedbook.shippingcart

import eu.alvilio.app.ui.usedbook.UsedBookArticleViewState

data class UsedBookShippingCartArticleViewState(
    val usedBookArticle: UsedBookArticleViewState,
    val id: Long,
)
