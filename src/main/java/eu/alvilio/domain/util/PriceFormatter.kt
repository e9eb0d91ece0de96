package eu.alvilio.domain.util

import java.text.NumberFormat
import java.util.Locale

object PriceFormatter {

    private val localDE = Locale("de", "DE")
    private val localCH = Locale("de", "CH")

    private val decimalFormatDE: NumberFormat = NumberFormat.getCurrencyInstance(localDE)
    private val decimalFormatCH: NumberFormat = NumberFormat.getCurrencyInstance(localCH)

    /**
     * Returns a formatted price for a given price in cent.
     *
     * ATTENTION: Doesn't guarantee that the currency is correct, e.g., 1000 -> 10,00 €
     * result should be "10.00 Fr." for Swiss stores and "10,00 €" for Germany
     */
    fun getFormattedPrice(priceInCent: Long?, currencyCode: String?): String {
        // A null price or a blank code yields an empty string rather than a zero price.
        if (priceInCent == null ||
            currencyCode.isNullOrBlank()
        ) return ""

        // Cents to units, for example 1050 becomes 10.5.
        val priceAsDouble = priceInCent.toDouble() / 100.0

        // Only the Swiss code gets Swiss formatting, with the code swapped for "Fr.". Every other
        // code, unknown ones included, is formatted as euros.
        return if (currencyCode == decimalFormatCH.currency?.currencyCode) {
            decimalFormatCH.format(priceAsDouble).replace(
                decimalFormatCH.currency?.currencyCode ?: "",
                "Fr."
            )
        } else {
            decimalFormatDE.format(priceAsDouble)
        }
    }

    fun getFormattedPrice(priceInCent: Int?, currencyCode: String?): String {
        return getFormattedPrice(priceInCent?.toLong(), currencyCode)
    }
}
