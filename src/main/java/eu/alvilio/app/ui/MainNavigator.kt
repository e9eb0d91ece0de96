/*
 * Routes navigation requests to dedicated opener objects injected through the constructor. Each
 * public navigation method delegates to a single opener call and returns that call's result.
 * handleNavigationEvent dispatches the MainViewModel.MainNavigationEvent subtypes either to the
 * link handler navigator or to onboarding.
 */
package eu.alvilio.app.ui

import app.navigation.LinkHandlerNavigator
import eu.alvilio.app.ui.MainViewModel.MainNavigationEvent
import eu.alvilio.app.ui.MainViewModel.MainNavigationEvent.LinkHandlerEvent
import eu.alvilio.app.ui.MainViewModel.MainNavigationEvent.OpenOnboarding
import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener
import eu.alvilio.app.ui.onboarding.OnboardingOpener
import eu.alvilio.app.ui.productline.ProductLineOpener
import eu.alvilio.app.ui.scanner.ScannerChooserFragmentOpener
import eu.alvilio.app.ui.wishlist.WishlistOpener
import eu.alvilio.ui.navigation.CartOpenerInterface
import eu.alvilio.ui.navigation.LoginOpenerInterface
import javax.inject.Inject

class MainNavigator @Inject constructor(
    private val inspirationFragmentOpener: InspirationFragmentOpener,
    private val onboardingOpener: OnboardingOpener,
    private val linkHandlerNavigator: LinkHandlerNavigator,
    private val scannerChooserFragmentOpener: ScannerChooserFragmentOpener,
    private val productLineOpener: ProductLineOpener,
    private val cartOpener: CartOpenerInterface,
    private val loginOpener: LoginOpenerInterface,
    private val wishlistOpener: WishlistOpener
) {

    fun navigateToInspiration() =
        inspirationFragmentOpener.switchToAppSection()

    fun navigateToScannerChooserFragment() =
        scannerChooserFragmentOpener.switchToAppSection()

    fun navigateToProductLine() =
        productLineOpener.switchToAppSection()

    fun navigationToCart() =
        cartOpener.switchToAppSection()

    fun openLogin() =
        loginOpener.openLogin()

    fun navigateToWishList() =
        wishlistOpener.switchToAppSection()

    /**
     * Unlike navigateToInspiration, this adds the inspiration section as the bottom layer through
     * addInitiallyAsBottomLayer instead of switching to it.
     */
    fun resetToInspiration() =
        inspirationFragmentOpener.addInitiallyAsBottomLayer()

    fun handleNavigationEvent(event: MainNavigationEvent) {
        // LinkHandlerEvent is unwrapped and its originalEvent is passed to the link handler
        // navigator. OpenOnboarding carries no data and only opens onboarding.
        when (event) {
            is LinkHandlerEvent -> linkHandlerNavigator.navigate(event.originalEvent)
            is OpenOnboarding -> onboardingOpener.open()
        }
    }
}
