/*
 * Bundles a required Article with optional order-entry and abo information.
 */
package eu.alvilio.adp.domain.model

import eu.alvilio.domain.model.Article

data class ArticleDetailPageDataResult(
    val article: Article,
    val orderEntryInfo: OrderEntryInfo?,
    val aboInformation: AboInformation?
)
