/*
 * Groups the callbacks that receive title, wishlist icon and cart button updates.
 */
package eu.alvilio.adp.ui.outofviewstate

data class OutOfViewUiComponentHandler(
    val onTitleChanged: (String) -> Unit,
    val onWishlistIconChanged: (WishlistUiComponent) -> Unit,
    val onCartButtonChanged: (PurchaseBoxUiComponent) -> Unit
)
