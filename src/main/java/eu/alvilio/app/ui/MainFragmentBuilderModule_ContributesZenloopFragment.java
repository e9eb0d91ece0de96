/*
 * Declares a fragment-scoped subcomponent configured by ZenloopFragmentModule and exposes its
 * factory as an AndroidInjector.Factory, so a parent graph can create an injector bound to a given
 * object and inject it.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.zenloopfeedback.ZenloopFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
  subcomponents = MainFragmentBuilderModule_ContributesZenloopFragment.ZenloopFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesZenloopFragment {
  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private MainFragmentBuilderModule_ContributesZenloopFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ZenloopFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = ZenloopFragmentModule.class
  )
  public interface ZenloopFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
