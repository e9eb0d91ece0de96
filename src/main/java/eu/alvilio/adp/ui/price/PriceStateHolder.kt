/*
 * Turns an article detail page result into the price view state. mapToViewState asks the injected
 * UiPriceMapper for each price label and adds an optional subscription price block built by
 * mapAudioBookAboPrice. A new StarReferenceProvider is made on each call and shared between the
 * strike-through price lookup and the reason read after it, so no references carry over between
 * articles.
 */
package eu.alvilio.adp.ui.price

import eu.alvilio.adp.domain.model.AboInformation
import eu.alvilio.adp.domain.model.ArticleDetailPageDataResult
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.extensions.isDiscounted
import eu.alvilio.ui.mapper.StarReferenceProvider
import eu.alvilio.ui.mapper.UiPriceMapper
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import javax.inject.Inject

class PriceStateHolder @Inject constructor(
    private val uiPriceMapper: UiPriceMapper
) {

    /**
     * Returns null when the result has no subscription info. Otherwise credit wins over price, and
     * a non-blank additional note appends " *" that points to the "* note" line. For example,
     * price "9,95 €" with note "x" gives "9,95 €" plus " *" and "* x".
     */
    private fun mapAudioBookAboPrice(
        aboInformation: AboInformation?
    ): AboPriceViewState? {
        if (aboInformation == null) {
            return null
        }

        return AboPriceViewState(
            price = StringValue(
                string = "${aboInformation.credit ?: aboInformation.price ?: ""}" +
                        "${if (!aboInformation.priceAdditionalInformation.isNullOrBlank()) " *" else ""}"
            ),
            taxInformation = StringValue(aboInformation.taxInformation ?: ""),
            additionalInformation = if (aboInformation.priceAdditionalInformation != null) StringValue(
                string = "* ${aboInformation.priceAdditionalInformation}"
            ) else null
        )
    }

    fun mapToViewState(
        articleDetailPageDataResult: ArticleDetailPageDataResult
    ): PriceViewState {
        val article = articleDetailPageDataResult.article
        val starReferenceProvider: StarReferenceProvider = StarReferenceProvider()
        val basePriceLabel = uiPriceMapper.getBasePriceWithWeight(article)
        val strikeThroughPrice = uiPriceMapper.getStrikeThroughPrice(
            article = article,
            starReferenceProvider = starReferenceProvider
        )
        // This runs only after the provider has gone through getStrikeThroughPrice, and only the
        // first reference is kept as the reason. It is null when the list is empty.
        val strikeThroughPriceReason = starReferenceProvider.starReferences.firstOrNull()
        val price = uiPriceMapper.getPriceLabel(article)
        val shippingCostsHint = uiPriceMapper.getShippingCostsHint(article.shippingCostsType)

        val discountPercentageLabel = uiPriceMapper.getDiscountPercentageLabel(
            article
        )

        val isDiscountPrice = article.isDiscounted()

        // The tax text is the same resource for every article. Only whether it sits inline with
        // the price depends on the article being digital.
        val taxInformation = StringResource(
            id = R.string.adp_price_include_text
        )
        val shouldShowTaxInline = article.isDigitalArticle()

        val audioBookAboPriceViewState = mapAudioBookAboPrice(
            aboInformation = articleDetailPageDataResult.aboInformation
        )

        return PriceViewState(
            price = price,
            strikeThroughPrice = strikeThroughPrice,
            strikeThroughPriceReason = strikeThroughPriceReason,
            discountPercentageLabel = discountPercentageLabel,
            taxInformation = taxInformation,
            shouldShowTaxInlineWithPrice = shouldShowTaxInline,
            basePrice = basePriceLabel,
            isDiscountPrice = isDiscountPrice,
            shippingCostsHint = shippingCostsHint,
            audioBookAboPriceViewState = audioBookAboPriceViewState
        )
    }
}
