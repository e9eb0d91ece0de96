/*
 * Immutable state for the cart screen, with a display list built from the positions and an
 * optional wishlist slider.
 */
package eu.alvilio.app.ui.cart

import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.views.message.MessageViewState

data class CartViewState(
    val summaryInformationLabel: StringProvider,
    val isEmptyCartVisible: Boolean,
    val isCartListVisible: Boolean,
    private val cartPositions: List<CartItemViewState>,
    private val wishlistSlider: CartItemViewState.WishlistSlider? = null,
    val messageViewState: MessageViewState,
    val totalCount: Int,
    val uniquePositionCount: Int,
) {
    /**
     * Built on each read with the slider last. A null slider is dropped, so 3 positions and no
     * slider give 3 items.
     */
    val cartItems: List<CartItemViewState>
        get() = cartPositions.plus(wishlistSlider).filterNotNull()
}
