/*
 * Supplies a DaggerViewModelFactory typed for StorePaymentArticleScannerViewModel. Each get()
 * draws one view model from the stored provider and hands it to the module's
 * barcodeScannerViewModel method, rejecting a null result.
 */
package eu.alvilio.app.ui.storepayment.articlescanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory implements Factory<DaggerViewModelFactory<StorePaymentArticleScannerViewModel>> {
  private final StorePaymentArticleScannerModule module;

  private final Provider<StorePaymentArticleScannerViewModel> paymentScannerViewModelProvider;

  public StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory(
      StorePaymentArticleScannerModule module,
      Provider<StorePaymentArticleScannerViewModel> paymentScannerViewModelProvider) {
    this.module = module;
    this.paymentScannerViewModelProvider = paymentScannerViewModelProvider;
  }

  /**
   * Nothing is cached: every call asks the provider for a view model and calls the module method
   * again.
   */
  @Override
  public DaggerViewModelFactory<StorePaymentArticleScannerViewModel> get() {
    return barcodeScannerViewModel(module, paymentScannerViewModelProvider.get());
  }

  public static StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory create(
      StorePaymentArticleScannerModule module,
      Provider<StorePaymentArticleScannerViewModel> paymentScannerViewModelProvider) {
    return new StorePaymentArticleScannerModule_BarcodeScannerViewModelFactory(module, paymentScannerViewModelProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so a caller never receives a null factory.
   */
  public static DaggerViewModelFactory<StorePaymentArticleScannerViewModel> barcodeScannerViewModel(
      StorePaymentArticleScannerModule instance,
      StorePaymentArticleScannerViewModel paymentScannerViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.barcodeScannerViewModel(paymentScannerViewModel));
  }
}
