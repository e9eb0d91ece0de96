package eu.alvilio.domain.model.usedbook

import eu.alvilio.domain.model.Article

/**
 * Information about price offering for a second-hand book article.
 *
 * @property article The article for which the price offering information is provided.
 * @property isArticleAlreadyInShippingCart Indicates whether the article is already in the shipping cart.
 * @property willShippingCartBeFull Indicates whether the shipping cart will be full after adding the article.
 */
data class UsedBookPriceOfferInfo(
    val article: Article,
    val isArticleAlreadyInShippingCart: Boolean,
    val willShippingCartBeFull: Boolean
)
