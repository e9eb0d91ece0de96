/*
 * Declares the debug fragment's fragment-scoped subcomponent, built from DebugFragmentModule, and
 * binds its factory under the wildcard AndroidInjector.Factory type.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.settings.debug.DebugFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MyAccountFeatureModule_ContributeDebugFragment.DebugFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributeDebugFragment {
  private MyAccountFeatureModule_ContributeDebugFragment() {
  }

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings from DebugFragmentModule are shared within one subcomponent instance,
   * not across create calls.
   */
  @Subcomponent(
      modules = {
          DebugFragmentModule.class
      }
  )
  @FragmentScope
  public interface DebugFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    // The instance passed to create is bound as Object inside the subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(@BindsInstance Object instance);
    }
  }
}
