/*
 * Holds an article's price as an integer amount with a currency string, plus optional discount,
 * strike-through and basic-price details, all Serializable.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Price(
    val amount: Int,
    val currency: String,
    val priceFixing: Boolean,
    val discountPercentageDisplay: Int?,
    val strikeThroughPriceReason: String?,
    val strikePriceType: StrikePriceType = StrikePriceType.UNSUPPORTED,
    val basicPriceQuantity: String?,
    val basicPriceLiable: Boolean,
    val weight: String?,
) : Serializable {
    /**
     * Kinds of strike-through price. The field defaults to UNSUPPORTED when none is passed, so UVP
     * is the only specific kind.
     */
    enum class StrikePriceType {
        UVP,

        UNSUPPORTED,
    }
}
