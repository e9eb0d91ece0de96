/*
 * Supplies sample PriceViewState values to the PriceComponent preview, which renders once for each
 * element of the sequence.
 */
package eu.alvilio.adp.ui.price

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.adp.ui.R
import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

class PriceComponentPreviewParameterProvider : PreviewParameterProvider<PriceViewState> {
    /**
     * The first state fills every optional part and shows tax inline, exercising the discount
     * label, strike-through row, reason and base price. The second leaves these parts empty or
     * null and moves tax to the footer, so together the two states cover both branches of
     * shouldShowTaxInlineWithPrice. The getter builds a new sequence on each access.
     */
    override val values: Sequence<PriceViewState>
        get() = sequenceOf(
            PriceViewState(
                price = StringValue("13,78 €"),
                strikeThroughPrice = listOf(
                    DecoratedString("UVP ", DecoratedString.Decoration.NONE),
                    DecoratedString("10,99 €", DecoratedString.Decoration.STRIKETHROUGH)
                ),
                strikeThroughPriceReason = "*befristete Preissenkung des Verlages",
                discountPercentageLabel = "13% sparen",
                taxInformation = StringResource(R.string.adp_price_include_text),
                shouldShowTaxInlineWithPrice = true,
                basePrice = "450 g (18,95 € / kg)",
                isDiscountPrice = true,
                shippingCostsHint = StringValue("Versandkostenfrei")
            ),
            PriceViewState(
                price = StringValue("13,78 €"),
                strikeThroughPrice = emptyList(),
                strikeThroughPriceReason = null,
                discountPercentageLabel = null,
                taxInformation = StringResource(R.string.adp_price_include_text),
                shouldShowTaxInlineWithPrice = false,
                basePrice = null,
                isDiscountPrice = false,
                shippingCostsHint = StringValue("Versandkostenfrei")
            ),
        )
}
