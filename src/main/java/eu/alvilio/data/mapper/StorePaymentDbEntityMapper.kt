/*
 * Converts store payment articles to and from their database rows. On write, the main price and
 * the optional basic price are flattened into separate columns. On read they are rebuilt, and the
 * basic price comes back only when all three of its columns are present.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.storepayment.StorePaymentArticleDatabaseEntity
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import javax.inject.Inject

class StorePaymentDbEntityMapper @Inject constructor() {

    /**
     * A single null column, such as a stored amount without a quantity, drops the whole basic
     * price.
     */
    private fun mapPrice(
        entity: StorePaymentArticleDatabaseEntity
    ) = if (
        entity.basicAmount != null &&
        entity.basicCurrency != null &&
        entity.basicPriceQuantity != null
    ) {
        Price(
            amount = entity.basicAmount,
            currency = entity.basicCurrency,
            false,
            null,
            null,
            strikePriceType = Price.StrikePriceType.UNSUPPORTED,
            basicPriceQuantity = entity.basicPriceQuantity,
            false,
            null
        )
    } else {
        null
    }

    fun mapFromEntity(entity: StorePaymentArticleDatabaseEntity) = StorePaymentArticle(
        matnr = entity.matnr,
        isbn = entity.isbn,
        title = entity.title,
        price = Price(
            amount = entity.amount,
            currency = entity.currency,
            false,
            null,
            null,
            strikePriceType = Price.StrikePriceType.UNSUPPORTED,
            null,
            basicPriceLiable = entity.basicPriceLiable,
            null
        ),
        basicPrice = mapPrice(entity),
        cover = entity.coverUrl,
        count = entity.count
    )

    /**
     * Writing always sets isDeleted to false. Only the listed price fields are stored, so the
     * other price fields read back with the fixed values set in mapFromEntity and mapPrice.
     */
    fun mapToEntity(domain: StorePaymentArticle) = StorePaymentArticleDatabaseEntity(
        matnr = domain.matnr,
        isbn = domain.isbn,
        title = domain.title,
        amount = domain.price.amount,
        currency = domain.price.currency,
        basicPriceLiable = domain.price.basicPriceLiable,
        basicAmount = domain.basicPrice?.amount,
        basicCurrency = domain.basicPrice?.currency,
        basicPriceQuantity = domain.basicPrice?.basicPriceQuantity,
        count = domain.count,
        coverUrl = domain.cover,
        isDeleted = false
    )
}
