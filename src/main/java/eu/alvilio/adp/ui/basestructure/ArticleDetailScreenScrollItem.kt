/*
 * Names the article detail screen sections used as scroll targets, each flagged with whether it is
 * centered; only PurchaseBox is.
 */
package eu.alvilio.adp.ui.basestructure

enum class ArticleDetailScreenScrollItem(val centerItem: Boolean) {
    Series(centerItem = false),
    ProductDetails(centerItem = false),
    Description(centerItem = false),
    CustomerReviews(centerItem = false),
    PurchaseBox(centerItem = true);
}
