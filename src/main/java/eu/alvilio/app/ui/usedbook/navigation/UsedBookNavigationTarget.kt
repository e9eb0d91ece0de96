/*
 * Lists every navigation request the used book screens can send to the navigator.
 * NavigateToPriceOffer carries an EAN and NavigateToCheckout carries a list of matNrs; every other
 * target is a data object without data.
 */
package eu.alvilio.app.ui.usedbook.navigation

/**
 * One-time navigation actions interpreted by [UsedBookNavigator].
 */
sealed interface UsedBookNavigationTarget {

    data object NavigateToArticleInput : UsedBookNavigationTarget

    data class NavigateToPriceOffer(val ean: String) : UsedBookNavigationTarget

    data object NavigateToShippingCartFromPriceOffer : UsedBookNavigationTarget

    data object NavigateToShippingCartFromArticleInput : UsedBookNavigationTarget

    data class NavigateToCheckout(val matNrs: List<String>) : UsedBookNavigationTarget

    data object NavigateBack : UsedBookNavigationTarget

    data object CloseFeature : UsedBookNavigationTarget
}
