package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.b_2;

import eu.alvilio.app.ui.productline.ProductLineFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

/**
 * Declares a fragment-scoped subcomponent using ProductLineFragmentModule and binds its Factory as
 * the module's injector factory.
 */
@dagger.Module(
  subcomponents =
      MainFragmentBuilderModule_ContributeProductLineFragment.ProductLineFragmentSubcomponent.class)
public abstract class MainFragmentBuilderModule_ContributeProductLineFragment {
  private MainFragmentBuilderModule_ContributeProductLineFragment() {}

  @Binds
  abstract b_2.a_2 bindAndroidInjectorFactory(
      ProductLineFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {ProductLineFragmentModule.class})
  @FragmentScope
  public interface ProductLineFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(@BindsInstance Object instance);
    }
  }
}
