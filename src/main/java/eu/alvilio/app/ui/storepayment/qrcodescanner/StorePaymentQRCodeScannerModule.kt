/*
 * Lets Dagger supply the scanner fragment's view model factory by wrapping the injected
 * StorePaymentQRCodeScannerViewModel in a DaggerViewModelFactory.
 */
package eu.alvilio.app.ui.storepayment.qrcodescanner

import dagger.Module
import dagger.Provides

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class StorePaymentQRCodeScannerModule {

  @Provides
  fun scannerViewModel(qrCodeScannerViewModel: StorePaymentQRCodeScannerViewModel): DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel> =
    DaggerViewModelFactory(qrCodeScannerViewModel)
}
