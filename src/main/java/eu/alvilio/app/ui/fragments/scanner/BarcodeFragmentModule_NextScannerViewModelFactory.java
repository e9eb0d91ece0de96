/*
 * Supplies the DaggerViewModelFactory for NEXTScannerViewModel: get() takes a view model from its
 * provider and passes it to BarcodeFragmentModule.nextScannerViewModel, following the same path as
 * the article scanner factory binding in the same module.
 */
package eu.alvilio.app.ui.fragments.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import javax.inject.Provider;

public final class BarcodeFragmentModule_NextScannerViewModelFactory implements Factory<DaggerViewModelFactory<NEXTScannerViewModel>> {
  private final BarcodeFragmentModule module;

  private final Provider<NEXTScannerViewModel> nextScannerViewModelProvider;

  public BarcodeFragmentModule_NextScannerViewModelFactory(BarcodeFragmentModule module,
      Provider<NEXTScannerViewModel> nextScannerViewModelProvider) {
    this.module = module;
    this.nextScannerViewModelProvider = nextScannerViewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<NEXTScannerViewModel> get() {
    // A new provider call per get() means each factory wraps the view model returned at that
    // moment, not one shared instance held here.
    return nextScannerViewModel(module, nextScannerViewModelProvider.get());
  }

  public static BarcodeFragmentModule_NextScannerViewModelFactory create(
      BarcodeFragmentModule module,
      Provider<NEXTScannerViewModel> nextScannerViewModelProvider) {
    return new BarcodeFragmentModule_NextScannerViewModelFactory(module, nextScannerViewModelProvider);
  }

  public static DaggerViewModelFactory<NEXTScannerViewModel> nextScannerViewModel(
      BarcodeFragmentModule instance, NEXTScannerViewModel nextScannerViewModel) {
    // Fails with NullPointerException if the module returns null, so a missing factory shows up at
    // injection time rather than when the fragment first uses it.
    return Preconditions.checkNotNullFromProvides(instance.nextScannerViewModel(nextScannerViewModel));
  }
}
