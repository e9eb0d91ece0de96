/*
 * Wishlist icon state: visibility, selection and a Boolean click callback, all off by default.
 */
package eu.alvilio.adp.ui.outofviewstate

data class WishlistUiComponent(
    val isIconVisible: Boolean = false,
    val isSelected: Boolean = false,
    val onClick: (Boolean) -> Unit = { _ -> }
)
