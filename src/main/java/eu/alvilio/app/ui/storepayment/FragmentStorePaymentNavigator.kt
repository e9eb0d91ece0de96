/*
 * Swaps store-payment screens into the activity's R.id.contentFragment container through the given
 * FragmentManager, and hands help and plain web pages to the web view opener. Most screens pass
 * through showFragment, which picks a back-stack or plain replace helper. The payment selector,
 * self checkout and thank-you screens go through the addFragmentToStackByFragmentTag helper
 * instead. Which payment screen opens depends on the INSTORE_PAYMENT_SCO feature flag. Leaving the
 * flow restarts MainActivity in a new task rather than touching the fragment stack.
 */
package eu.alvilio.app.ui.storepayment

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import eu.alvilio.app.R
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.activities.web.giftcardscanner.GiftCardScannerFragment
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerFragment
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartFragment
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment
import eu.alvilio.app.ui.storepayment.thankyou.StorePaymentThankYouFragment
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.navigation.addFragmentToStackByFragmentTag
import eu.alvilio.ui.navigation.clearBackStack
import eu.alvilio.ui.navigation.clearBackStackImmediate
import eu.alvilio.ui.navigation.replace
import eu.alvilio.ui.navigation.replaceWithBackstack
import eu.alvilio.ui.navigation.WebViewOpenerInterface

class FragmentStorePaymentNavigator(
        private val fragmentManager: FragmentManager,
        private val webViewOpener: WebViewOpenerInterface,
        private val featureConfig: FeatureConfig
) : StorePaymentNavigator {

    /**
     * The tag defaults to null, and only the QR code scanner passes one; the addToBackStack flag
     * alone decides which helper is used.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean, tag: String? = null) {
        if (addToBackStack) {
            fragmentManager.replaceWithBackstack(R.id.contentFragment, fragment, tag)
        } else {
            fragmentManager.replace(R.id.contentFragment, fragment, tag)
        }
    }

    override fun navigateBackToStartPage(fragment: Fragment) {
        // CLEAR_TASK together with NEW_TASK starts MainActivity at the root of a fresh task and
        // drops the activities above it, and finish() then closes the hosting activity even if it
        // survives.
        val intent = MainActivity.newIntent(fragment.requireActivity())
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
        fragment.requireActivity().finish()
    }

    override fun navigateToArticleScanner(addToBackStack: Boolean) {
        val fragment = StorePaymentArticleScannerFragment.newInstance()
        showFragment(fragment, addToBackStack)
    }

    override fun navigateToCart() {
        val fragment = StorePaymentCartFragment.newInstance()
        showFragment(fragment, true)
    }

    override fun navigateToHelp() {
        webViewOpener.openStorePaymentHelp()
    }

    override fun navigateToPaymentSelector() {
        // With the flag on, the selector screen opens; with it off, the same call lands on the web
        // checkout, which showFragment pushes onto the back stack.
        if (featureConfig.isFeatureEnabled(Feature.INSTORE_PAYMENT_SCO)) {
            val fragment = StorePaymentPaymentSelectorFragment.newInstance()
            fragmentManager.addFragmentToStackByFragmentTag(R.id.contentFragment, fragment)
        } else {
            navigateToWebCheckout()
        }
    }

    override fun navigateToSelfCheckout(cartId: String) {
        val fragment = StorePaymentSelfCheckoutFragment.newInstance(cartId)
        fragmentManager.addFragmentToStackByFragmentTag(R.id.contentFragment, fragment)
    }

    override fun navigateToSheets() {
        // The back stack is cleared first, and the sheets screen is then swapped in with a plain
        // replace rather than pushed.
        fragmentManager.clearBackStack()
        val fragment = StorePaymentSheetsViewPagerFragment.newInstance()
        showFragment(fragment, false)
    }

    override fun navigateToSimpleWebView(url: String) {
        webViewOpener.openSimpleLandingPage(url = url, showAsDialog = false)
    }

    override fun navigateToStoreQrCodeScanner(clearStack: Boolean) {
        val fragment = StorePaymentQRCodeScannerFragment.newInstance()
        if (clearStack) {
            // The immediate variant runs before the replace below, so the stack is already cleared
            // when the scanner is shown.
            fragmentManager.clearBackStackImmediate()
        }
        // The flag is inverted: clearStack true gives addToBackStack false, and the default false
        // pushes the scanner onto the back stack.
        showFragment(fragment, !clearStack, fragment.TAG)
    }

    override fun navigateToThankYou() {
        val fragment = StorePaymentThankYouFragment.newInstance()
        fragmentManager.addFragmentToStackByFragmentTag(R.id.contentFragment, fragment)
    }

    override fun navigateToWebCheckout() {
        val fragment = StorePaymentCheckoutFragment.newInstance()
        showFragment(fragment, true)
    }

    override fun openGiftCardScanner(targetFragment: Fragment) {
        // The scanner is shown on the target's child fragment manager with a null tag, and no
        // reference to it is kept here.
        GiftCardScannerFragment.newInstance().apply { show(targetFragment.childFragmentManager, null) }
    }
}
