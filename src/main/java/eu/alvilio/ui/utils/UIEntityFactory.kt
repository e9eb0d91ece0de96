/*
 * Builds placeholder article objects with fixed values, and createUIArticle nests the tracking
 * article from createTrackingArticle so both share the same fixed article number.
 */
package eu.alvilio.ui.utils

import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.ui.model.UIArticle

/**
 * Stateless singleton whose functions build a new object on each call, so callers can change one
 * result without touching another.
 */
object UIEntityFactory {
    /**
     * Creates a dummy [TrackingArticle].
     */
    fun createTrackingArticle(): TrackingArticle = TrackingArticle(
        "A123", null, null, null, null, null, null
    )

    /**
     * Nullable fields get null, text fields get empty strings, counts and the rating are zero, and
     * lists are empty.
     */
    fun createUIArticle(): UIArticle =
        UIArticle(
            trackingArticle = createTrackingArticle(),
            matNr = "",
            shopType = ShopType.GENERAL,
            title = "",
            subTitle = null,
            authorInterpreter = "",
            reviewCount = 0,
            rating = 0f,
            priceColorRes = 0,
            format = "",
            price = StringValue(""),
            strikeThroughPrice = emptyList(),
            purchasability = null,
            coverUrl = "",
            basicPrice = null,
            badges = emptyList(),
            retNr = null
        )
}
