package eu.alvilio.app.ui.productline;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.productline.child.ProductLineChildFragmentModule;
import eu.alvilio.ui.injection.ChildFragmentScope;

/** Declares the subcomponent that injects the product line child fragment and binds its injector factory. */
@dagger.Module(subcomponents = ProductLineFragmentModule_ContributeProductLineChildPageFragment.ProductLineChildFragmentSubcomponent.class)
public abstract class ProductLineFragmentModule_ContributeProductLineChildPageFragment {
  private ProductLineFragmentModule_ContributeProductLineChildPageFragment() {}

  /**
   * Bindings scoped to ChildFragmentScope last as long as one subcomponent, and Factory builds one
   * subcomponent for each injected instance.
   */
  @Subcomponent(modules = ProductLineChildFragmentModule.class)
  @ChildFragmentScope
  public interface ProductLineChildFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(@BindsInstance Object instance);
    }
  }

  /**
   * Requests for AndroidInjector.Factory resolve to this subcomponent's Factory, so another unqualified binding of
   * that type would clash with it.
   */
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductLineChildFragmentSubcomponent.Factory builder);
}
