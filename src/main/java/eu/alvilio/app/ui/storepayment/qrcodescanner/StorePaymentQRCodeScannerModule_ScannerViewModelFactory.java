/*
 * Supplies a DaggerViewModelFactory for the scanner view model by asking a fixed
 * StorePaymentQRCodeScannerModule instance to wrap a view model taken from a provider. get
 * resolves the view model first and then calls the module through the static scannerViewModel
 * helper, which throws if the module returns null.
 */
package eu.alvilio.app.ui.storepayment.qrcodescanner;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorePaymentQRCodeScannerModule_ScannerViewModelFactory implements Factory {
  /**
   * The module instance is fixed at construction and reused for every get.
   */
  private final StorePaymentQRCodeScannerModule module;

  private final Provider<StorePaymentQRCodeScannerViewModel> qrCodeScannerViewModelProvider;

  public StorePaymentQRCodeScannerModule_ScannerViewModelFactory(
      StorePaymentQRCodeScannerModule module,
      Provider<StorePaymentQRCodeScannerViewModel> qrCodeScannerViewModelProvider) {
    this.module = module;
    this.qrCodeScannerViewModelProvider = qrCodeScannerViewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel> get() {
    // The provider is read and the module method runs again on every get, so each call goes
    // through the whole path afresh.
    return scannerViewModel(module, qrCodeScannerViewModelProvider.get());
  }

  public static StorePaymentQRCodeScannerModule_ScannerViewModelFactory create(
      StorePaymentQRCodeScannerModule module,
      Provider<StorePaymentQRCodeScannerViewModel> qrCodeScannerViewModelProvider) {
    // create only stores the module and the provider; nothing is resolved until get.
    return new StorePaymentQRCodeScannerModule_ScannerViewModelFactory(module, qrCodeScannerViewModelProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides, and callers receive only the value that call
   * returns.
   */
  public static DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel> scannerViewModel(
      StorePaymentQRCodeScannerModule instance,
      StorePaymentQRCodeScannerViewModel qrCodeScannerViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.scannerViewModel(qrCodeScannerViewModel));
  }
}
