/*
 * Builds CartFragmentModule into a fragment-scoped subcomponent and exposes its Factory as an
 * AndroidInjector.Factory. The abstract module only declares this wiring and cannot be
 * constructed.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.cart.CartFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributesCartArticleListFragment.CartFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesCartArticleListFragment {
  private MainFragmentBuilderModule_ContributesCartArticleListFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CartFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped here live one per create call. inject accepts any Object, because the raw
   * interface fixes no target type.
   */
  @Subcomponent(modules = CartFragmentModule.class)
  @FragmentScope
  public interface CartFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
