/*
 * Declares a module that registers a fragment-scoped subcomponent built with module q_2. The
 * @Binds method serves that subcomponent's Factory wherever an AndroidInjector.Factory is
 * requested through this module. That factory creates a subcomponent bound to the given instance,
 * and the subcomponent's inject then fills the instance's fields.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

import x5.q_2;

@dagger.Module(
  subcomponents =
      MainFragmentBuilderModule_ContributeBooksellerProfileFragment
          .BooksellerProfileFragmentSubcomponent.class)
public abstract class MainFragmentBuilderModule_ContributeBooksellerProfileFragment {
  /**
   * The constructor is private and the class is abstract, so the class is never instantiated and
   * only carries binding declarations.
   */
  private MainFragmentBuilderModule_ContributeBooksellerProfileFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      BooksellerProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {q_2.class})
  @FragmentScope
  public interface BooksellerProfileFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
