/*
 * Holds one stored payment article: material number, mutable count, amounts, currencies, book
 * details, deletion flag and optional cover URL.
 */
package eu.alvilio.data.model

data class StorePaymentArticleDatabaseEntity(
    val matnr: String,
    var count: Int,
    val amount: Int,
    val basicAmount: Int?,
    val basicCurrency: String?,
    val basicPriceQuantity: String?,
    val basicPriceLiable: Boolean,
    val isbn: String,
    val title: String,
    val currency: String,
    val isDeleted: Boolean,
    val coverUrl: String?
)
