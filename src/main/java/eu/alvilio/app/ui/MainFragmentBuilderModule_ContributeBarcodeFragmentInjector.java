/*
 * Declares a fragment-scoped subcomponent built on ScannerChooserModule and publishes its factory
 * as an AndroidInjector.Factory. Asking for that factory yields an injector whose graph holds the
 * passed instance plus the scanner chooser bindings.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.scanner.ScannerChooserModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeBarcodeFragmentInjector.ScannerChooserFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeBarcodeFragmentInjector {
  private MainFragmentBuilderModule_ContributeBarcodeFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ScannerChooserFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are shared within one created subcomponent only, and each create call
   * starts a fresh set.
   */
  @Subcomponent(modules = ScannerChooserModule.class)
  @FragmentScope
  public interface ScannerChooserFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
