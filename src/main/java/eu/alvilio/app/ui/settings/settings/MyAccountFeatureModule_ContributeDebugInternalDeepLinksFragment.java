/*
 * Declares a Dagger module that installs a fragment-scoped subcomponent and binds that
 * subcomponent's Factory as an AndroidInjector.Factory. An injector can then be built for each
 * object passed to create.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
  subcomponents = MyAccountFeatureModule_ContributeDebugInternalDeepLinksFragment.DebugInternalDeepLinksFragmentSubcomponent.class
)
public abstract class MyAccountFeatureModule_ContributeDebugInternalDeepLinksFragment {
  /**
   * The private constructor prevents instances; Dagger only reads the annotations.
   */
  private MyAccountFeatureModule_ContributeDebugInternalDeepLinksFragment() {}

  /**
   * Dagger supplies the implementation of this binding.
   */
  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(DebugInternalDeepLinksFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface DebugInternalDeepLinksFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
