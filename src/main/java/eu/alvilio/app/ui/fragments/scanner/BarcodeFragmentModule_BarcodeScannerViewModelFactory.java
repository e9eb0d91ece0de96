/*
 * Supplies the DaggerViewModelFactory for ArticleScannerViewModel by delegating to
 * BarcodeFragmentModule.barcodeScannerViewModel, feeding it a view model taken from the provider.
 * get() and the static barcodeScannerViewModel share one path, so the null check applies whichever
 * entry point is used.
 */
package eu.alvilio.app.ui.fragments.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class BarcodeFragmentModule_BarcodeScannerViewModelFactory implements Factory<DaggerViewModelFactory<ArticleScannerViewModel>> {
  private final BarcodeFragmentModule module;

  private final Provider<ArticleScannerViewModel> articleScannerViewModelProvider;

  public BarcodeFragmentModule_BarcodeScannerViewModelFactory(BarcodeFragmentModule module,
      Provider<ArticleScannerViewModel> articleScannerViewModelProvider) {
    this.module = module;
    this.articleScannerViewModelProvider = articleScannerViewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<ArticleScannerViewModel> get() {
    // The provider is called on every get(), so each produced factory wraps whatever view model
    // the provider yields at that moment.
    return barcodeScannerViewModel(module, articleScannerViewModelProvider.get());
  }

  public static DaggerViewModelFactory<ArticleScannerViewModel> barcodeScannerViewModel(
      BarcodeFragmentModule instance, ArticleScannerViewModel articleScannerViewModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null factory from this binding.
    return Preconditions.checkNotNullFromProvides(instance.barcodeScannerViewModel(articleScannerViewModel));
  }

  public static BarcodeFragmentModule_BarcodeScannerViewModelFactory create(
      BarcodeFragmentModule module,
      Provider<ArticleScannerViewModel> articleScannerViewModelProvider) {
    return new BarcodeFragmentModule_BarcodeScannerViewModelFactory(module, articleScannerViewModelProvider);
  }
}
