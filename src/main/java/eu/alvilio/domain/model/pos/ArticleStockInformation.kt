/*
 * Stock entry that records only the store id, which may be null.
 */
package eu.alvilio.domain.model.pos

data class ArticleStockInformation(
    val storeId: Long?,
)
