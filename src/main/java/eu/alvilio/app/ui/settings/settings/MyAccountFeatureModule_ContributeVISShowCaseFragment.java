/*
 * Makes the showcase subcomponent's factory available as AndroidInjector.Factory<?>. Code using
 * the dagger.android API can then create an injector for a given object and call inject on it.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

/**
 * Declares AlvilioElementsShowcaseFragmentSubcomponent as a child component. With no modules of its
 * own, it sees only parent bindings plus the bound instance.
 */
@Module(subcomponents = MyAccountFeatureModule_ContributeVISShowCaseFragment.AlvilioElementsShowcaseFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributeVISShowCaseFragment {
  private MyAccountFeatureModule_ContributeVISShowCaseFragment() {
  }

  /**
   * The wildcard type lets this binding be requested without naming the subcomponent.
   */
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlvilioElementsShowcaseFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AlvilioElementsShowcaseFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    /**
     * The scope is per create call: FragmentScope bindings are shared only inside the subcomponent
     * that create returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(
          @BindsInstance Object instance);
    }
  }
}
