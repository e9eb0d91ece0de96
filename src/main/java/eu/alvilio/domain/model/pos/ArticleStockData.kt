/*
 * Wraps a list of per-store stock entries and answers whether a given store appears among them.
 */
package eu.alvilio.domain.model.pos

data class ArticleStockData(
    val articleStocks: List<ArticleStockInformation>,
) {
    fun containsStoreId(storeId: Long): Boolean {
        for (articleStock in articleStocks) {
            // Returns on the first match; a null storeId never matches, and an empty list gives
            // false.
            if (articleStock.storeId == storeId) {
                return true
            }
        }
        return false
    }
}
