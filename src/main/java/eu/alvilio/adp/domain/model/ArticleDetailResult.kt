/*
 * Pairs a loaded article with its optional order entry info.
 */
package eu.alvilio.adp.domain.model

import eu.alvilio.domain.model.Article

data class ArticleDetailResult(
    val article: Article,
    val orderEntryInfo: OrderEntryInfo?,
)
