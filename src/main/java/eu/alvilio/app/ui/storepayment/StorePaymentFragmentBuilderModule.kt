/*
 * Declares one abstract, parameterless method for each of twelve store-payment fragments and
 * dialogs, each returning its type and each marked with ChildFragmentScope. The list goes beyond
 * the screens FragmentStorePaymentNavigator creates: it also covers the help fragment, the single
 * sheet fragment, and the count and article sheet dialogs. Any new screen of this flow gets its
 * own method here in the same form.
 */
package eu.alvilio.app.ui.storepayment

import dagger.Module

import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleScannerFragment
import eu.alvilio.app.ui.storepayment.articlescanner.StorePaymentArticleSheetDialog
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartFragment
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCountDialog
import eu.alvilio.app.ui.storepayment.checkout.StorePaymentCheckoutFragment
import eu.alvilio.app.ui.storepayment.help.StorePaymentHelpFragment
import eu.alvilio.app.ui.storepayment.paymentselector.StorePaymentPaymentSelectorFragment
import eu.alvilio.app.ui.storepayment.qrcodescanner.StorePaymentQRCodeScannerFragment
import eu.alvilio.app.ui.storepayment.selfcheckout.StorePaymentSelfCheckoutFragment
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetFragment
import eu.alvilio.app.ui.storepayment.sheets.StorePaymentSheetsViewPagerFragment
import eu.alvilio.app.ui.storepayment.thankyou.StorePaymentThankYouFragment
import eu.alvilio.ui.injection.ChildFragmentScope

@Module
abstract class StorePaymentFragmentBuilderModule {

    /**
     * The name says start scanner, but the method returns the QR code scanner that
     * navigateToStoreQrCodeScanner opens.
     */
    @ChildFragmentScope
    abstract fun contributesStartScannerFragment(): StorePaymentQRCodeScannerFragment

    @ChildFragmentScope
    abstract fun contributeStorePaymentSheetsViewPagerFragment(): StorePaymentSheetsViewPagerFragment

    @ChildFragmentScope
    abstract fun contributeStorePaymentSheetFragment(): StorePaymentSheetFragment

    /**
     * The count dialog is listed next to the fragments under the same scope annotation.
     */
    @ChildFragmentScope
    abstract fun contributeStorePaymentCountDialog(): StorePaymentCountDialog

    @ChildFragmentScope
    abstract fun contributesScanFragment(): StorePaymentArticleScannerFragment

    @ChildFragmentScope
    abstract fun contributeStorePaymentArticleSheet(): StorePaymentArticleSheetDialog

    @ChildFragmentScope
    abstract fun contributesCartFragment(): StorePaymentCartFragment

    @ChildFragmentScope
    abstract fun contributesCheckoutFragment(): StorePaymentCheckoutFragment

    /**
     * navigateToHelp goes through the web view opener, so the navigator never creates this
     * fragment.
     */
    @ChildFragmentScope
    abstract fun contributeStorePaymentHelpFragment(): StorePaymentHelpFragment

    @ChildFragmentScope
    abstract fun contributesStorePaymentThankYouFragment(): StorePaymentThankYouFragment

    @ChildFragmentScope
    abstract fun contributesStorePaymentPaymentSelectorFragment(): StorePaymentPaymentSelectorFragment

    @ChildFragmentScope
    abstract fun contributesStorePaymentSelfCheckoutFragment(): StorePaymentSelfCheckoutFragment
}
