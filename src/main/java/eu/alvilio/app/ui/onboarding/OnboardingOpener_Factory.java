/*
 * Creates an OnboardingOpener from a FragmentManager provider. get resolves the manager when
 * called and delegates to newInstance, which also lets callers build an opener from a manager they
 * already hold.
 */
package eu.alvilio.app.ui.onboarding;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingOpener_Factory implements Factory<OnboardingOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public OnboardingOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public OnboardingOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static OnboardingOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new OnboardingOpener_Factory(fragmentManagerProvider);
  }

  public static OnboardingOpener newInstance(FragmentManager fragmentManager) {
    return new OnboardingOpener(fragmentManager);
  }
}
