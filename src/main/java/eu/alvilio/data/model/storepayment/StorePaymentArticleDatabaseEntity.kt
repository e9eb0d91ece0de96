/*
 * Holds one store-payment article's data by value; count is the only var, so it alone can change
 * after construction.
 */
package eu.alvilio.data.model.storepayment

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
    val coverUrl: String?,
)
