/*
 * Exposes OnboardingThemesViewModel_Factory through the OnboardingThemesViewModel.Factory
 * interface by forwarding create(handle) to the delegate's get. Both static methods wrap a single
 * new adapter in a Dagger InstanceFactory, whose provider returns that same adapter on every
 * request.
 */
package eu.alvilio.app.ui.onboarding.themes;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnboardingThemesViewModel_Factory_Impl implements OnboardingThemesViewModel.Factory {
  private final OnboardingThemesViewModel_Factory delegateFactory;

  OnboardingThemesViewModel_Factory_Impl(OnboardingThemesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingThemesViewModel create(SavedStateHandle savedStateHandle) {
    // No caching: every create builds a new view model with the given handle.
    return delegateFactory.get(savedStateHandle);
  }

  public static dagger.internal.Provider<OnboardingThemesViewModel.Factory> create(
      OnboardingThemesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingThemesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but typed as a raw provider, so the caller must cast to use it as a
   * Factory provider.
   */
  public static dagger.internal.Provider createFactoryProvider(
      OnboardingThemesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingThemesViewModel_Factory_Impl(delegateFactory));
  }
}
