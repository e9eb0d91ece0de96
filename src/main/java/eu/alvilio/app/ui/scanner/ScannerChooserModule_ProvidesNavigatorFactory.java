/*
 * Gets a ScannerChooserNavigator by passing the ScannerChooserNavigatorImpl from its provider into
 * the module instance's providesNavigator method. The static providesNavigator wraps the result in
 * checkNotNullFromProvides, so a null from the module throws instead of being passed on.
 */
package eu.alvilio.app.ui.scanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerChooserModule_ProvidesNavigatorFactory implements Factory {
  /**
   * The module instance is kept because providesNavigator is an instance method on it.
   */
  private final ScannerChooserModule module;

  private final Provider<ScannerChooserNavigatorImpl> scannerChooserNavigatorProvider;

  public ScannerChooserModule_ProvidesNavigatorFactory(ScannerChooserModule module,
      Provider<ScannerChooserNavigatorImpl> scannerChooserNavigatorProvider) {
    this.module = module;
    this.scannerChooserNavigatorProvider = scannerChooserNavigatorProvider;
  }

  @Override
  public ScannerChooserNavigator get() {
    return providesNavigator(module, scannerChooserNavigatorProvider.get());
  }

  public static ScannerChooserModule_ProvidesNavigatorFactory create(ScannerChooserModule module,
      Provider<ScannerChooserNavigatorImpl> scannerChooserNavigatorProvider) {
    return new ScannerChooserModule_ProvidesNavigatorFactory(module, scannerChooserNavigatorProvider);
  }

  public static ScannerChooserNavigator providesNavigator(ScannerChooserModule instance,
      ScannerChooserNavigatorImpl scannerChooserNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.providesNavigator(scannerChooserNavigator));
  }
}
