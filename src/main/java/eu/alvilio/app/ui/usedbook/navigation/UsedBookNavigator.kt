/*
 * Turns each navigation target into a fragment back stack operation. Screen changes and back steps
 * act on the used book fragment manager, inside R.id.fragment_container. Closing the feature pops
 * the app-level manager instead, so the whole flow leaves in one step. The shipping cart can be
 * reached from two screens. The route from the price offer first pops that screen, then adds the
 * cart.
 */
package eu.alvilio.app.ui.usedbook.navigation

import androidx.fragment.app.FragmentManager
import eu.alvilio.app.R
import eu.alvilio.app.ui.usedbook.articleinput.UsedBookArticleInputFragment
import eu.alvilio.app.ui.usedbook.priceoffer.UsedBookPriceOfferFragment
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartFragment
import eu.alvilio.ui.navigation.replace
import eu.alvilio.ui.navigation.replaceWithBackstack

/**
 * Maps [UsedBookNavigationTarget] to the appropriate fragment transaction.
 * Two fragment managers are needed:
 * - [appFragmentManager]: app-level container, popped by [closeFeature].
 * - [usedBookFragmentManager]: container holding the used book screens.
 */
class UsedBookNavigator(
    private val appFragmentManager: FragmentManager,
    private val usedBookFragmentManager: FragmentManager,
) {

    /**
     * The when covers every subtype of the sealed interface, so adding a target without a matching
     * branch fails to compile.
     */
    fun navigateTo(event: UsedBookNavigationTarget) {
        when (event) {
            is UsedBookNavigationTarget.NavigateToArticleInput -> navigateToArticleInput()
            is UsedBookNavigationTarget.NavigateToPriceOffer -> navigateToPriceOffer(event.ean)
            is UsedBookNavigationTarget.NavigateToShippingCartFromPriceOffer -> navigateToShippingCartFromPriceOffer()
            is UsedBookNavigationTarget.NavigateToShippingCartFromArticleInput -> navigateToShippingCartFromArticleInput()
            is UsedBookNavigationTarget.NavigateToCheckout -> navigateToCheckout(event.matNrs)
            is UsedBookNavigationTarget.NavigateBack -> navigateBack()
            is UsedBookNavigationTarget.CloseFeature -> closeFeature()
        }
    }

    /**
     * This is the only forward route that uses replace instead of replaceWithBackstack.
     */
    private fun navigateToArticleInput() {
        // Container view of the used book screens
        usedBookFragmentManager.replace(
            R.id.fragment_container,
            UsedBookArticleInputFragment.newInstance(),
        )
    }

    private fun navigateToPriceOffer(ean: String) {
        usedBookFragmentManager.replaceWithBackstack(
            R.id.fragment_container,
            UsedBookPriceOfferFragment.newInstance(ean),
        )
    }

    private fun navigateToShippingCartFromPriceOffer() {
        // The pop is issued before the replacement, so the entry removed is the price offer's and
        // not the cart's. Swapping the two calls changes which screen the back button returns to.
        val fragment = UsedBookShippingCartFragment.newInstance()
        // Drop the price offer screen so back returns to the previous screen
        usedBookFragmentManager.popBackStack()
        usedBookFragmentManager.replaceWithBackstack(
            R.id.fragment_container,
            fragment,
        )
    }

    /**
     * Unlike the route from the price offer, nothing is popped here, so back from the cart returns
     * to the article input.
     */
    private fun navigateToShippingCartFromArticleInput() {
        usedBookFragmentManager.replaceWithBackstack(
            R.id.fragment_container,
            UsedBookShippingCartFragment.newInstance(),
        )
    }

    // Checkout navigation is not implemented
    private fun navigateToCheckout(matNrs: List<String>) = Unit

    private fun navigateBack() {
        // Steps back only inside the used book container; leaving the feature goes through
        // closeFeature on the other manager.
        usedBookFragmentManager.popBackStack()
    }

    private fun closeFeature() {
        appFragmentManager.popBackStack()
    }
}
