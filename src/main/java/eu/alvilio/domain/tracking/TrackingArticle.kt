/*
 * Reduces an Article to the flat fields that tracking events carry.
 */
package eu.alvilio.domain.tracking

import eu.alvilio.domain.model.Article

data class TrackingArticle(
    val matNr: String,
    val name: String?,
    val price: Long?,
    val currency: String?,
    val shopId: Long?,
    val quantity: Int? = 1,
    val category: String? = null,
) {
    companion object {
        /**
         * Each nullable link in retailPrice?.amount or shop?.identNr returns null on a missing
         * value. A missing retailPrice therefore leaves both price and currency null. The amount
         * is converted with toLong, and category is the text form of leadingCategory.
         */
        fun mapFromArticle(
            article: Article,
            quantity: Int = 1,
        ) = TrackingArticle(
            matNr = article.matNr,
            name = article.title,
            category = article.leadingCategory?.toString(),
            currency = article.retailPrice?.currency,
            shopId = article.shop?.identNr,
            price = article.retailPrice?.amount?.toLong(),
            quantity = quantity,
        )
    }
}
