/*
 * Two separate visibility flags for the cart's blocking overlay and progress bar.
 */
package eu.alvilio.app.ui.cart

data class CartLoadingProgressBarViewState(
    val isTransparentBlockingViewVisible: Boolean,
    val isLoadingProgressBarVisible: Boolean,
)
