/*
 * Gives OnboardingFragmentModule its own fragment-scoped subcomponent and binds the subcomponent's
 * Factory to AndroidInjector.Factory. A caller obtains an injector per instance through create and
 * then calls inject on it.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.onboarding.OnboardingFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeOnboardingFragmentInjector {
  private MainFragmentBuilderModule_ContributeOnboardingFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      OnboardingFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects from OnboardingFragmentModule are kept once per created subcomponent, not once
   * for the whole application.
   */
  @Subcomponent(modules = OnboardingFragmentModule.class)
  @FragmentScope
  public interface OnboardingFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
