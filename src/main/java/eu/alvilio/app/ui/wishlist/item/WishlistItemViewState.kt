/*
 * Holds everything one wishlist row needs to show an article: texts, cover, price labels,
 * availability, tracking data and selection flag. Instances are built by
 * WishlistItemViewStateMapper.
 */
package eu.alvilio.app.ui.wishlist.item

import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.ui.design.element.AmpelType
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.utils.DecoratedString
import eu.alvilio.ui.utils.StringProvider
import java.util.Date

/**
 * priceAmount is the raw retail amount, or 0 without a retail price, while price holds the display
 * label.
 */
data class WishlistItemViewState(
    val matNr: String,
    val title: String,
    val authors: String?,
    val coverUrl: String?,
    val format: String?,
    val price: StringProvider?,
    val priceColorRes: Int,
    val priceAmount: Int,
    val strikeThroughPrice: List<DecoratedString>,
    val purchasableIndicator: AmpelType?,
    val preOrderReleaseDateText: String?,
    val releaseDate: Date?,
    val isPurchasable: Boolean,
    val trackingArticle: TrackingArticle,
    val shopType: ShopType,
    val badges: List<BadgeViewState>?,
    val isSelected: Boolean,
)
