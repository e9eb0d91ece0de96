/*
 * Declares a fragment-scoped dagger.android subcomponent for the barcode scanner fragment, with
 * BarcodeFragmentModule installed in it. Its factory's create binds the object being injected into
 * the subcomponent. The @Binds method makes that factory available as a plain
 * AndroidInjector.Factory.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.fragments.scanner.BarcodeFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeBarcodeScannerFragmentInjector.BarcodeScannerFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeBarcodeScannerFragmentInjector {
  /**
   * Private and empty: the class is never instantiated and only holds module declarations.
   */
  private MainFragmentBuilderModule_ContributeBarcodeScannerFragmentInjector() {
  }

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BarcodeScannerFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
      modules = BarcodeFragmentModule.class
  )
  public interface BarcodeScannerFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
