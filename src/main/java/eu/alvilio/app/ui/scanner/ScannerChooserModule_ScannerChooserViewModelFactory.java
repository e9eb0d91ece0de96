/*
 * Produces a DaggerViewModelFactory<ScannerChooserViewModel> by handing the
 * ScannerChooserViewModel from its provider to the module's scannerChooserViewModel method. On
 * each get, the view model provider is resolved first and then the module method runs, so each
 * factory receives the view model obtained for that call.
 */
package eu.alvilio.app.ui.scanner;

import eu.alvilio.ui.viewmodels.DaggerViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerChooserModule_ScannerChooserViewModelFactory implements Factory {
  private final ScannerChooserModule module;

  /**
   * Queried once per get; this class keeps no view model between calls.
   */
  private final Provider<ScannerChooserViewModel> scannerChooserViewModelProvider;

  public ScannerChooserModule_ScannerChooserViewModelFactory(ScannerChooserModule module,
      Provider<ScannerChooserViewModel> scannerChooserViewModelProvider) {
    this.module = module;
    this.scannerChooserViewModelProvider = scannerChooserViewModelProvider;
  }

  @Override
  public DaggerViewModelFactory<ScannerChooserViewModel> get() {
    return scannerChooserViewModel(module, scannerChooserViewModelProvider.get());
  }

  public static ScannerChooserModule_ScannerChooserViewModelFactory create(
      ScannerChooserModule module,
      Provider<ScannerChooserViewModel> scannerChooserViewModelProvider) {
    return new ScannerChooserModule_ScannerChooserViewModelFactory(module, scannerChooserViewModelProvider);
  }

  public static DaggerViewModelFactory<ScannerChooserViewModel> scannerChooserViewModel(
      ScannerChooserModule instance, ScannerChooserViewModel scannerChooserViewModel) {
    // checkNotNullFromProvides throws if the module method returns null, so a caller of get never
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.scannerChooserViewModel(scannerChooserViewModel));
  }
}
