/*
 * Formats the basic price shown beside a retail price, returning null when none should be shown.
 */
package eu.alvilio.ui.utils

import eu.alvilio.domain.model.Price
import eu.alvilio.domain.util.PriceFormatter

object BasicPriceFormatter {

    /**
     * Return basic price as human-readable text, such as "(0,43 EUR / 100 g)"
     */
    fun getBasicPriceText(retailPrice: Price?, basicPrice: Price?): String? {
        // The basic price is used only if a retail price exists and is marked basic-price liable;
        // otherwise the result is null.
        val priceToUse: Price? = retailPrice?.let {
            if (it.basicPriceLiable) basicPrice else null
        }
        return priceToUse?.let {
            val priceAmount = it.amount
            val basicPriceQuantity = it.basicPriceQuantity
            val currency = it.currency
            "(" + PriceFormatter.getFormattedPrice(priceAmount, currency) + " / " + basicPriceQuantity + ")"
        }
    }
}
