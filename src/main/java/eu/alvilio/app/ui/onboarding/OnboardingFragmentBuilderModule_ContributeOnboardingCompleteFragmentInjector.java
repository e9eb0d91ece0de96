/*
 * Declares a Dagger module that registers a subcomponent in ChildFragmentScope and exposes that
 * subcomponent's factory as an AndroidInjector.Factory. The graph can then build one subcomponent
 * per object passed to create and inject that object through it.
 */
package eu.alvilio.app.ui.onboarding;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

@Module(
    subcomponents =
        OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector.OnboardingCompleteFragmentSubcomponent.class)
public abstract class OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector {
  private OnboardingFragmentBuilderModule_ContributeOnboardingCompleteFragmentInjector() {}

  /**
   * Binds rather than provides, so the subcomponent factory itself is handed out wherever this
   * AndroidInjector.Factory binding is requested, with no wrapper object.
   */
  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      OnboardingCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ChildFragmentScope
  public interface OnboardingCompleteFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
