/*
 * Declares a module that registers a fragment-scoped subcomponent built with
 * ProductLineFragmentModule. The @Binds method makes the subcomponent's Factory the
 * AndroidInjector.Factory provided by this module. Creating the subcomponent binds the given
 * instance, and inject then fills that instance's fields.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.productline.ProductLineFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
  subcomponents =
      MainFragmentBuilderModule_ContributeProductLineFragment.ProductLineFragmentSubcomponent.class)
public abstract class MainFragmentBuilderModule_ContributeProductLineFragment {
  private MainFragmentBuilderModule_ContributeProductLineFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ProductLineFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {ProductLineFragmentModule.class})
  @FragmentScope
  public interface ProductLineFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
