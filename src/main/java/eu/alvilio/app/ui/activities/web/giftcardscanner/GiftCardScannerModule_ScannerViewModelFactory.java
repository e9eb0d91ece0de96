/*
 * Supplies a DaggerViewModelFactory for GiftCardScannerViewModel. get() takes a view model from
 * giftCardProvider and passes it, with the module fixed at construction, to the static
 * scannerViewModel. That method delegates to the module's own scannerViewModel method.
 */
package eu.alvilio.app.ui.activities.web.giftcardscanner;

import dagger.internal.Factory;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftCardScannerModule_ScannerViewModelFactory implements Factory<DaggerViewModelFactory<GiftCardScannerViewModel>> {
  private final GiftCardScannerModule module;

  private final Provider<GiftCardScannerViewModel> giftCardProvider;

  public GiftCardScannerModule_ScannerViewModelFactory(GiftCardScannerModule module,
      Provider<GiftCardScannerViewModel> giftCardProvider) {
    this.module = module;
    this.giftCardProvider = giftCardProvider;
  }

  @Override
  public DaggerViewModelFactory<GiftCardScannerViewModel> get() {
    // The provider is asked again on each get() and nothing here caches the returned factory, so
    // any reuse has to come from the caller or the provider's scope.
    return scannerViewModel(module, giftCardProvider.get());
  }

  public static GiftCardScannerModule_ScannerViewModelFactory create(
      GiftCardScannerModule module, Provider<GiftCardScannerViewModel> giftCardProvider) {
    return new GiftCardScannerModule_ScannerViewModelFactory(module, giftCardProvider);
  }

  // Static so a caller that already holds a view model can skip the provider. The module's result
  // passes through checkNotNullFromProvides before being returned.
  public static DaggerViewModelFactory<GiftCardScannerViewModel> scannerViewModel(
      GiftCardScannerModule instance, GiftCardScannerViewModel giftCardScannerViewModel) {
    return Preconditions.checkNotNullFromProvides(instance.scannerViewModel(giftCardScannerViewModel));
  }
}
