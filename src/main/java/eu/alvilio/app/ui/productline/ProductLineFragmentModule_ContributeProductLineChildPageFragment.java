package eu.alvilio.app.ui.productline;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.b_2;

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
  public interface ProductLineChildFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(@BindsInstance Object instance);
    }
  }

  /**
   * Requests for b_2.a_2 resolve to this subcomponent's Factory, so another unqualified binding of
   * that type would clash with it.
   */
  @Binds
  abstract b_2.a_2 bindAndroidInjectorFactory(
      ProductLineChildFragmentSubcomponent.Factory builder);
}
