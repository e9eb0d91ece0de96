/*
 * Picks a traffic-light indicator for an article from its purchasability data, or null when none
 * applies. Checks run in a fixed order: store-only pickup first, then the digital-article feature
 * switch, then purchase type and delivery time. The deprecated method repeats the same decision
 * for the older view type.
 */
package eu.alvilio.ui.mapper

import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.views.icon.Ampel
import javax.inject.Inject

class PurchasableIndicatorMapper @Inject constructor(
    val featureConfig: FeatureConfig
) {

    fun map(article: Article): AmpelType? {
        // stationary
        if (article.purchasability?.onlyStorePickup == true) {
            return AmpelType.RED
        }
        // digital article
        if (article.isDigitalArticle() && !featureConfig.isFeatureEnabled(Feature.DIGITAL_ARTICLE_PURCHASABLE)) {
            // Digital articles show no indicator unless the feature flag is on.
            return null
        }
        // regular
        return when (article.purchasability?.purchasable) {
            // A delivery time of 0, 1 or 2 is GREEN. A value of 3, or a null delivery time, falls
            // outside the range and gives YELLOW.
            PurchaseType.PURCHASABLE -> when (article.purchasability?.deliveryTime) {
                in ZERO_DAYS..TWO_DAYS -> AmpelType.GREEN
                else -> AmpelType.YELLOW
            }
            PurchaseType.PRE_ORDERABLE -> AmpelType.YELLOW
            PurchaseType.NON_PURCHASABLE -> AmpelType.RED
            else -> null
        }
    }


    @Deprecated(
        message = "remove if article result list is in compose",
        replaceWith = ReplaceWith("map() if possible")
    )
    /**
     * Each AmpelType maps to the matching Ampel.Type, and null stays null.
     */
    fun mapToXmlType(article: Article): Ampel.Type? {
        return when (map(article)) {
            AmpelType.GREEN -> Ampel.Type.GREEN
            AmpelType.YELLOW -> Ampel.Type.YELLOW
            AmpelType.RED -> Ampel.Type.RED
            null -> null
        }
    }

    companion object {
        private const val TWO_DAYS = 2
        private const val ZERO_DAYS = 0
    }
}
