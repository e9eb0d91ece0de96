/*
 * Registers a ChildFragmentScope subcomponent with Dagger and binds its factory as an
 * AndroidInjector.Factory, so each call to create yields a fresh subcomponent that injects the
 * given object.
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
        OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector.OnboardingProductlinesFragmentSubcomponent.class)
public abstract class OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector {
  private OnboardingFragmentBuilderModule_ContributeOnboardingProductlinesFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      OnboardingProductlinesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ChildFragmentScope
  public interface OnboardingProductlinesFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      /**
       * BindsInstance puts the object passed to create into the new subcomponent's graph, so its
       * bindings can depend on that object; anything scoped to ChildFragmentScope is shared only
       * within that one subcomponent.
       */
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
