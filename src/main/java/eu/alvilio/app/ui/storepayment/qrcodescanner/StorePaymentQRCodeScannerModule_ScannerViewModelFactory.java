package eu.alvilio.app.ui.storepayment.qrcodescanner;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import f5.c_2;
import f5.f_2;

import javax.inject.Provider;

/**
 * Supplies a DaggerViewModelFactory for the scanner view model. It hands a provided
 * StorePaymentQRCodeScannerViewModel to the module's scannerViewModel method.
 */
public final class StorePaymentQRCodeScannerModule_ScannerViewModelFactory implements c_2 {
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
    // A view model is fetched from the provider on every get, before the module method runs.
    return scannerViewModel(module, qrCodeScannerViewModelProvider.get());
  }

  public static StorePaymentQRCodeScannerModule_ScannerViewModelFactory create(
      StorePaymentQRCodeScannerModule module,
      Provider<StorePaymentQRCodeScannerViewModel> qrCodeScannerViewModelProvider) {
    return new StorePaymentQRCodeScannerModule_ScannerViewModelFactory(module, qrCodeScannerViewModelProvider);
  }

  /**
   * The module's result passes through f_2.e, and callers receive only the value that call
   * returns.
   */
  public static DaggerViewModelFactory<StorePaymentQRCodeScannerViewModel> scannerViewModel(
      StorePaymentQRCodeScannerModule instance,
      StorePaymentQRCodeScannerViewModel qrCodeScannerViewModel) {
    return f_2.e(instance.scannerViewModel(qrCodeScannerViewModel));
  }
}
