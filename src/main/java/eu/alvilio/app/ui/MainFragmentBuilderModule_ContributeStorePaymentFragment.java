/*
 * Declares a subcomponent scoped with FragmentScope whose bindings come from
 * StorePaymentSharedModule, and binds its Factory to the AndroidInjector.Factory type so the
 * factory can be requested under that type.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.storepayment.StorePaymentSharedModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeStorePaymentFragment.StorePaymentFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeStorePaymentFragment {
  private MainFragmentBuilderModule_ContributeStorePaymentFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      StorePaymentFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = StorePaymentSharedModule.class)
  @FragmentScope
  public interface StorePaymentFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * Each create call binds the given Object and returns a new injector, so scoped state is never
     * shared between two created injectors.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
