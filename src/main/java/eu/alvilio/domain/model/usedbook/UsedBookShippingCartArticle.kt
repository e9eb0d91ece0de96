package eu.alvilio.domain.model.usedbook

import eu.alvilio.domain.model.Article

/**
 * Represents an article in the used book shipping cart.
 *
 * @property id The ID of the article.
 * @property article The article object.
 */
data class UsedBookShippingCartArticle(
    val matNr: String,
    val id: Long,
    val article: Article
)
