/*
 * Supplies the child FragmentManager of an OnboardingFragment. get resolves the fragment from its
 * provider when called and delegates to OnboardingFragmentModule.provideChildFragmentManager;
 * create and the static method let callers skip or reuse the provider step.
 */
package eu.alvilio.app.ui.onboarding;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFragmentModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {
  private final OnboardingFragmentModule module;

  private final Provider<OnboardingFragment> fragmentProvider;

  public OnboardingFragmentModule_ProvideChildFragmentManagerFactory(
      OnboardingFragmentModule module, Provider<OnboardingFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideChildFragmentManager(module, fragmentProvider.get());
  }

  public static OnboardingFragmentModule_ProvideChildFragmentManagerFactory create(
      OnboardingFragmentModule module, Provider<OnboardingFragment> fragmentProvider) {
    return new OnboardingFragmentModule_ProvideChildFragmentManagerFactory(module, fragmentProvider);
  }

  public static FragmentManager provideChildFragmentManager(OnboardingFragmentModule module,
      OnboardingFragment fragment) {
    // checkNotNull turns a null from the module method into an immediate NullPointerException
    // instead of letting null enter the graph.
    return Preconditions.checkNotNull(module.provideChildFragmentManager(fragment));
  }
}
