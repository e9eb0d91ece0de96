/*
 * Adapts the OnboardingProductLinesViewModel.Factory interface onto
 * OnboardingProductLinesViewModel_Factory, so create(handle) simply forwards to the delegate's
 * get. The two static methods each wrap one new adapter in a Dagger InstanceFactory, so the
 * provider they return hands out that same adapter every time.
 */
package eu.alvilio.app.ui.onboarding.productlines;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnboardingProductLinesViewModel_Factory_Impl implements OnboardingProductLinesViewModel.Factory {
  private final OnboardingProductLinesViewModel_Factory delegateFactory;

  OnboardingProductLinesViewModel_Factory_Impl(
      OnboardingProductLinesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingProductLinesViewModel create(SavedStateHandle savedStateHandle) {
    // Each call builds a new view model; no instance is cached here.
    return delegateFactory.get(savedStateHandle);
  }

  public static dagger.internal.Provider<OnboardingProductLinesViewModel.Factory> create(
      OnboardingProductLinesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingProductLinesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create, but under the raw provider type, so callers lose the Factory type
   * argument and must cast.
   */
  public static dagger.internal.Provider createFactoryProvider(
      OnboardingProductLinesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnboardingProductLinesViewModel_Factory_Impl(delegateFactory));
  }
}
