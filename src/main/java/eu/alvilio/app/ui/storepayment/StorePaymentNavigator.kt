package eu.alvilio.app.ui.storepayment

import androidx.fragment.app.Fragment

/**
 * Navigation actions of the store payment flow, so screens never handle fragment transactions
 * themselves.
 */
interface StorePaymentNavigator {

    /*
        @param addToBackStack - if false, than "showFragment" will replace current
        fragment, not adding new to back stack stack.
     */
    fun navigateToArticleScanner(addToBackStack: Boolean = true)

    fun navigateToCart()

    fun navigateToThankYou()

    fun navigateToHelp()

    /**
     * Takes a fragment because its activity is needed to start the start page and to finish
     * itself.
     */
    fun navigateBackToStartPage(fragment: Fragment)

    fun navigateToPaymentSelector()

    fun navigateToWebCheckout()

    fun navigateToSelfCheckout(cartId: String)

    fun navigateToSimpleWebView(url: String)

    /*
        @param clearStack - if true, clear the previous back stack and open the scanner
        without adding it to the back stack.
     */
    fun navigateToStoreQrCodeScanner(clearStack: Boolean = false)

    fun navigateToSheets()

    /**
     * The target fragment's child fragment manager hosts the scanner dialog.
     */
    fun openGiftCardScanner(targetFragment: Fragment)
}
