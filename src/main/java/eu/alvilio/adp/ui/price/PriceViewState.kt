/*
 * Holds what the price area shows for one article. Some text is kept as StringProvider and some as
 * plain String, and the subscription block defaults to null.
 */
package eu.alvilio.adp.ui.price

import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.StringProvider

data class PriceViewState(
    val price: StringProvider,
    val strikeThroughPrice: List<DecoratedString>,
    val strikeThroughPriceReason: String?,

    val discountPercentageLabel: String?,

    val taxInformation: StringProvider,
    val shouldShowTaxInlineWithPrice: Boolean,

    val basePrice: String?,
    val isDiscountPrice: Boolean,

    val shippingCostsHint: StringProvider,
    val audioBookAboPriceViewState: AboPriceViewState? = null,
)
