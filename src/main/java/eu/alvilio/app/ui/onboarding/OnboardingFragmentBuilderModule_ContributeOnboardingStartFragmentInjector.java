/*
 * Dagger module that declares a ChildFragmentScope subcomponent and binds its factory to
 * AndroidInjector.Factory, so the graph can create a subcomponent for an object and inject it.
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
        OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector.OnboardingStartFragmentSubcomponent.class)
public abstract class OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector {
  /**
   * The private constructor keeps this abstract holder of bindings from being instantiated outside
   * the class; Dagger reads its annotations and never needs an instance.
   */
  private OnboardingFragmentBuilderModule_ContributeOnboardingStartFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      OnboardingStartFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ChildFragmentScope
  public interface OnboardingStartFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
