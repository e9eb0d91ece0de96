/*
 * Gives Dagger a DaggerViewModelFactory that wraps the injected
 * StorePaymentArticleScannerViewModel, so the scanner screen receives that instance.
 */
package eu.alvilio.app.ui.storepayment.articlescanner

import dagger.Module
import dagger.Provides
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class StorePaymentArticleScannerModule {

    @Provides
    fun barcodeScannerViewModel(paymentScannerViewModel: StorePaymentArticleScannerViewModel) =
        DaggerViewModelFactory(paymentScannerViewModel)
}
