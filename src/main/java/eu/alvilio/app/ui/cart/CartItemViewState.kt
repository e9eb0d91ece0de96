/*
 * Models the rows of the cart list as a sealed set of view states: a wishlist article slider, a
 * regular article and a digital gift card. Articles and gift cards are deletable rows and can be
 * turned into a tracking article, while the slider yields no tracking data.
 */
package eu.alvilio.app.ui.cart

import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.cart.CartPositionPersonalInformation
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.recycler.DeletableItemViewState

sealed class CartItemViewState {
    /**
     * Casts to each row type in turn, so a gift card or an article gives its own mapping, and a
     * WishlistSlider matches neither cast and returns null.
     */
    fun toTrackingArticle(): TrackingArticle? =
        (this as? DigitalGiftCard)?.mapToTrackingArticle()
            ?: (this as? Article)?.mapToTrackingArticle()

    data class WishlistSlider(
        val articleSliderViewState: ArticleSliderStateHolder.ArticleSliderViewState,
    ) : CartItemViewState()

    data class Article(
        val cartPositionId: String,
        val matNr: String,
        val title: String?,
        val count: Int,
        val price: String?,
        val priceRaw: Long,
        val totalPrice: String,
        val priceColorRes: Int,
        val basePrice: String?,
        val currency: String?,
        val strikeThroughPrice: String?,
        val productLineInformation: String?,
        val coverUrl: String?,
        val author: String?,
        val deliveryInformation: String?,
        val shopType: ShopType,
        private val shopId: Long?,
        var isOnWishlist: Boolean,
        val isPlusButtonVisible: Boolean,
        val isWishlistButtonVisible: Boolean,
        val isItemClickable: Boolean,
        val isDigital: Boolean,
    ) : CartItemViewState(), DeletableItemViewState {
        // The row's count is passed as the tracked quantity, so an article shown with count 3 is
        // tracked as 3 units.
        fun mapToTrackingArticle(): TrackingArticle =
            TrackingArticle(matNr, title, priceRaw, currency, shopId, count)
    }

    data class DigitalGiftCard(
        val cartPositionId: String,
        val matNr: String,
        val title: String?,
        val priceRaw: Long,
        val currency: String?,
        val totalPrice: String,
        val coverUrl: String?,
        val personalInformation: List<CartPositionPersonalInformation>?,
        private val shopId: Long?,
    ) : CartItemViewState(), DeletableItemViewState {
        /**
         * This row has no count field, so the tracked quantity is always 1.
         */
        fun mapToTrackingArticle(): TrackingArticle = TrackingArticle(matNr, title, priceRaw, currency, shopId, 1)
    }
}
