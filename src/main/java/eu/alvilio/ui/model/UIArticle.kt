/*
 * Groups one article's display values (tracking data, title, rating, prices, cover and badges) in
 * a data class with read-only properties.
 */
package eu.alvilio.ui.model

import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.StringProvider

/**
 * Equality and copy() cover every field, including trackingArticle; subTitle, purchasability,
 * coverUrl, basicPrice, badges and retNr may be null.
 */
data class UIArticle(
    val trackingArticle: TrackingArticle,
    val matNr: String,
    val shopType: ShopType,
    val title: String,
    val subTitle: String?,
    val authorInterpreter: String,
    val reviewCount: Int,
    val rating: Float,
    val priceColorRes: Int,
    val format: String,
    val price: StringProvider,
    val strikeThroughPrice: List<DecoratedString>,
    val purchasability: StringProvider?,
    val coverUrl: String?,
    val basicPrice: String?,
    val badges: List<BadgeViewState>?,
    val retNr: String?
)
