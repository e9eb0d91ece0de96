/*
 * Dagger module that ties a ChildFragmentScope subcomponent into the graph and binds its factory
 * as an AndroidInjector.Factory, so one subcomponent is built per object to inject.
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
        OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector.OnboardingThemesFragmentSubcomponent.class)
public abstract class OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector {
  private OnboardingFragmentBuilderModule_ContributeOnboardingThemesFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      OnboardingThemesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @ChildFragmentScope
  public interface OnboardingThemesFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    /**
     * The factory is the subcomponent's only entry point; the object given to create becomes a
     * binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
