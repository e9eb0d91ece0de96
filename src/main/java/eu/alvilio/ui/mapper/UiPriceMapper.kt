package eu.alvilio.ui.mapper

import eu.alvilio.domain.extensions.isDiscounted
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.ShippingCostsType
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.util.PriceFormatter
import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.utils.BasicPriceFormatter
import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue

import javax.inject.Inject

/**
 * Specialist mapper for handling pricing logic.
 *
 * It determines:
 * 1. Price Labels
 * 2. Discount Percentages (e.g. "20% sparen")
 * 3. Color coding (sale color for discounted articles)
 * 4. Shipping hints
 */
class UiPriceMapper @Inject constructor() {

    private fun isGiftCard(article: Article): Boolean {
        return article.shopType == ShopType.GIFT_CARD
    }

    /**
     * Formats the basic price text.
     */
    fun getBasePrice(article: Article): String? {
        return BasicPriceFormatter.getBasicPriceText(article.retailPrice, article.basicPrice)
    }

    /**
     * Returns basic price including weight information if available.
     */
    fun getBasePriceWithWeight(article: Article): String? {
        // Without a weight the prefix is empty but the separating space stays, so the result
        // starts with a space.
        val prefix = article.basicPrice?.weight ?: ""
        return getBasePrice(article)?.let { "$prefix $it" }
    }

    fun getDiscountPercentageLabel(article: Article):String?{
       // For example, a display value of 20 gives "20% sparen"; no previous price or display value
       // gives null.
       return article.previousPrice?.discountPercentageDisplay?.toString()?.let { "$it% sparen" }
    }

    fun getPriceColorRes(article: Article): Int {
        // Only the discount flag picks the colour; price amounts are not compared here.
        return if (article.isDiscounted()) AppResources.color.system_sale else AppResources.color.text
    }

    /**
     * Generates the main price label.
     * - A fixed resource label for gift cards.
     * - Otherwise the formatted retail price.
     */
    fun getPriceLabel(article: Article): StringProvider {
        return when {
            // Gift cards are checked first, so their retail price is never formatted.
            isGiftCard(article) -> {
                StringResource(AppResources.string.article_price_ebook_abo)
            }
            else -> {
                StringValue(PriceFormatter.getFormattedPrice(article.retailPrice?.amount, article.retailPrice?.currency))
            }
        }
    }

    fun getShippingCostsHint(shippingCostsType: ShippingCostsType?): StringProvider {
        // Null and every type other than FREE get the "plus" hint.
        return when (shippingCostsType) {
            ShippingCostsType.FREE -> StringResource(AppResources.string.article_shipping_cost_hint_free)
            else -> StringResource(AppResources.string.article_shipping_cost_hint_plus)
        }
    }

    /**
     * Formats the original price (before discount) for display with strikethrough styling.
     * Also handles annotations like "UVP" (Manufacturer's Recommended Retail Price).
     */
    fun getStrikeThroughPrice(article: Article, starReferenceProvider: StarReferenceProvider?= null): List<DecoratedString> {
        val strikeThroughPrice= PriceFormatter.getFormattedPrice(article.previousPrice?.amount, article.previousPrice?.currency)
        val strikeThroughPriceReason = article.previousPrice?.strikeThroughPriceReason

        val decoratedStrings = arrayListOf<DecoratedString>()

        // Parts are added in display order: "UVP " prefix, struck price, then star marker. The
        // prefix depends only on the strike type, so it can appear even when no price follows.
        if( article.previousPrice?.strikePriceType == Price.StrikePriceType.UVP)
            decoratedStrings.add(DecoratedString("UVP ", DecoratedString.Decoration.NONE))

        // An empty formatted price means there is no previous price to strike through.
        if( strikeThroughPrice.isNotEmpty())
            decoratedStrings.add(DecoratedString(strikeThroughPrice, DecoratedString.Decoration.STRIKETHROUGH))

        // The star marker needs both a provider and a non-empty reason.
        if(starReferenceProvider!=null && strikeThroughPriceReason != null &&  strikeThroughPriceReason.isNotEmpty()){
            decoratedStrings.add(DecoratedString(starReferenceProvider.getStarsString(strikeThroughPriceReason), DecoratedString.Decoration.NONE))
        }


        // May be empty when the article has no previous price.
        return decoratedStrings

    }


}
