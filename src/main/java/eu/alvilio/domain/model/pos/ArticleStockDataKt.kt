/*
 * The same store lookup as ArticleStockData offers, as an extension on a bare list; JvmName fixes
 * the Java class name.
 */
@file:JvmName("ArticleStockDataKt")

package eu.alvilio.domain.model.pos

fun List<ArticleStockInformation>.containsStoreId(storeId: Long): Boolean {
    for (articleStock in this) {
        if (articleStock.storeId == storeId) {
            return true
        }
    }
    return false
}
